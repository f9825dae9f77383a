/*
 * Uploads an end-of-ride image for one user and ride through the ride service in the dependencies.
 * It logs both raw ids first. upload returns whatever the service returns.
 */
package app.ride

import app.logging.Logger2
import app.model.RideId
import app.model.UserId

class EndRideImageUploadJob(
    private val userId: UserId,
    private val rideId: RideId,
    private val dependencies: RideDependencies,
    private val imageBytes: ByteArray,
    private val callback: (String) -> Unit,
) {
    suspend fun upload(): Any? {
        Logger2.log { "EndRideImage | userId: ${userId.rawValue}, rideId: ${rideId.rawValue}" }
        return dependencies.rideService.uploadEndRideImage(
            userId = userId,
            rideId = rideId,
            imageBytes = imageBytes,
            callback = callback,
        )
    }
}
