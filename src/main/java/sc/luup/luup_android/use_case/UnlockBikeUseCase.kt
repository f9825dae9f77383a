/*
 * Unlocks the device on the user's current ride. It looks up the user, then the ride, then the
 * device, and sends the unlock by the device's serial number, all on the default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class UnlockBikeUseCase @Inject constructor(
    private val userService: UserService,
    private val deviceService: DeviceService,
    private val rideService: RideService,
    @param:CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke() {
        withContext(defaultDispatcher) {
            // One trace span covers all four service calls, so its timing includes every lookup as
            // well as the unlock.
            withTrace(TraceName.UnlockBikeUseCase) {
                val user = userService.getUser()
                // Each lookup needs an id from the result before it, so this order cannot change.
                val ride = rideService.getRide(user.documentId, user.currentRideId)
                val device = deviceService.getDevice(ride.deviceId)
                deviceService.deviceUnlock(device.serialNumber)
            }
        }
    }
}
