/*
 * Loads the request result for one ride id from the ride repository, throwing
 * IllegalArgumentException when the repository returns null.
 */
package app.ride

import app.model.RideId

class LoadRideCoroutine(
    private val holder: UserDispatcherHolder2,
    private val rideId: RideId
) {
    suspend operator fun invoke() = holder.repositories.rideRepository.loadRequestResult(rideId)
        ?: throw IllegalArgumentException("Ride not found.")
}
