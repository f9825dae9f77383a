/*
 * Reserves a device for a ride and returns the ride that results. The reserve call runs first; the
 * user is then fetched so their current ride id can pick which ride to load. All three calls run
 * in order on the default dispatcher inside one trace.
 */
package sc.luup.luup_android.use_case

import android.location.Location
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.ReserveRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class RideReserveCreateUseCase @Inject constructor(
    val reserveRepository: ReserveRepository,
    val userService: UserService,
    val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(device: Device, endPortId: String, location: Location): Ride {
        return withContext(defaultDispatcher) {
            withTrace(TraceName.RideReserveCreateUseCase) {
                reserveRepository.reserve(device.serialNumber, endPortId, location)
                val user = userService.getUser()
                // The order matters: the user is read only after reserve returns, and that user's
                // currentRideId chooses the ride that is loaded and returned.
                rideService.getRide(user.documentId, user.currentRideId)
            }
        }
    }
}
