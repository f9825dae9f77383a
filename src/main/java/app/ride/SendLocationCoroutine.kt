/*
 * Starts a ride on the ride-start repository's dispatcher, passing the ride id, device id,
 * location and confirmation flag.
 */
package app.ride

import android.location.Location
import app.api.SearchDeviceUseCase
import kotlinx.coroutines.withContext

class SendLocationCoroutine(
    private val useCase: SearchDeviceUseCase,
    private val rideId: String,
    private val deviceId: String,
    private val location: Location,
    private val confirmed: Boolean,
) {
    suspend operator fun invoke(): Result<Unit> {
        withContext(useCase.rideStartRepository.dispatcher) {
            useCase.rideStartRepository.startRide(rideId, deviceId, location, confirmed)
        }
        // Returns success whenever startRide returns normally; an exception from startRide
        // propagates instead of becoming a failed Result.
        return Result.success(Unit)
    }
}
