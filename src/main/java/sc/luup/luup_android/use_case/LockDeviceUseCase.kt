/*
 * Locks the device used in a ride by resolving the user, then the ride, then the device through
 * the services, and finally calling deviceLock with the device's serial number. All of this runs
 * on the default dispatcher inside a trace whose name depends on the device category.
 */
package sc.luup.luup_android.use_case

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

@StabilityInferred(parameters = 0)
class LockDeviceUseCase @Inject constructor(
    private val userService: UserService,
    private val deviceService: DeviceService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * CYCLE and KICKBOARD get their own trace names; null or any other category falls back to the
     * generic name.
     */
    private fun getTraceName(deviceCategory: Device.DeviceType.DeviceCategory?): TraceName {
        return when (deviceCategory) {
            Device.DeviceType.DeviceCategory.CYCLE -> TraceName.LockDeviceUseCaseCycle
            Device.DeviceType.DeviceCategory.KICKBOARD -> TraceName.LockDeviceUseCaseKickboard
            else -> TraceName.LockDeviceUseCase
        }
    }

    suspend operator fun invoke(
        rideId: RideId? = null,
        deviceCategory: Device.DeviceType.DeviceCategory? = null,
    ) {
        withContext(defaultDispatcher) {
            withTrace(getTraceName(deviceCategory)) {
                val user = userService.getUser()
                // An explicit rideId takes precedence; when it is null, the user's current ride id
                // is used. This local shadows the parameter.
                val rideId = rideId?.rawValue ?: user.currentRideId
                // Each lookup needs the previous result, so the order is fixed, and a failure at
                // any step stops before the lock call.
                val ride = rideService.getRide(user.documentId, rideId)
                val device = deviceService.getDevice(ride.deviceId)
                deviceService.deviceLock(device.serialNumber)
            }
        }
    }

}
