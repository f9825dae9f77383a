/*
 * Uploads the end-of-ride image bytes to a path built from the ride id, with metadata built from
 * the user and ride ids. It awaits the upload task and returns the string read from its result.
 */
package app.payment

import app.graphics.ActionLambda
import app.model.Ride
import app.model.RideId
import app.model.UserId
import app.ui.components3.ImagePathBuilder
import app.ui.components3.UiComponents
import kotlinx.coroutines.tasks.await

class EndRideUploadCoroutine(
    private val ride: Ride,
    private val payload: ByteArray,
    private val request: UserId,
    private val session: RideId,
) {
    suspend operator fun invoke(): String {
        val metadata = UiComponents.buildConfig(ActionLambda(24, request, session))
        val path = ImagePathBuilder.buildImagePath(ride.id, "endRide")
        val uploadTask = (UiComponents.getStorageInstance().b().a(path).c(payload, metadata))
        val snapshot = uploadTask.await()
        // A null value becomes an empty string, so callers get "" rather than null when no URI is
        // reported.
        val uploadUri: String? = snapshot.b?.b as String?
        return uploadUri ?: ""
    }
}
