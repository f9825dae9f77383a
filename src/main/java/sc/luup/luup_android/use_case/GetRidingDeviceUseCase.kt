/*
 * Returns the device used in the user's current ride, or null when no ride is recorded. It reads
 * the user, loads the ride named by currentRideId and looks up that ride's deviceId, all on the
 * default dispatcher.
 */
package sc.luup.luup_android.use_case

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRidingDeviceUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    private val deviceService: DeviceService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Device? {
        return withContext(defaultDispatcher) {
            val user = userService.getUser()
            // Only an empty currentRideId means no ride here; any other value, even whitespace,
            // triggers the ride lookup.
            if (user.currentRideId.length > 0) {
                val ride = rideService.getRide(user.documentId, user.currentRideId)
                return@withContext deviceService.getDevice(ride.deviceId)
            }
            return@withContext null
        }
    }
}
