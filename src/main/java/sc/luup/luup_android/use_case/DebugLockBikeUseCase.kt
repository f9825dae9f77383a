/*
 * Locks the bike linked to a ride through the device service's debug lock, first working out which
 * device that ride used. The user record is fetched first because it supplies both the ride lookup
 * key and the fallback ride id. The ride then gives the device id, and the fetched device is
 * passed to the lock call, so each step needs the one before.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class DebugLockBikeUseCase @Inject constructor(
    private val userService: UserService,
    private val deviceService: DeviceService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(rideId: RideId? = null) {
        withContext(defaultDispatcher) {
            val user = userService.getUser()
            // A null rideId falls back to the user's currentRideId. Either way, the ride is looked
            // up under the user's document id.
            val deviceId = rideService.getRide(
                userDocumentId = user.documentId,
                rideId = rideId?.rawValue ?: user.currentRideId
            ).deviceId
            val device = deviceService.getDevice(deviceId)
            deviceService.debugDeviceLock(device)
        }
    }

}
