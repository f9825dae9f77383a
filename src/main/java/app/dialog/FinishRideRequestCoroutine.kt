/*
 * Wraps the finish-ride call so runWithLoadingFlag can run it as an action.
 */
package app.dialog

import android.net.Uri

internal class FinishRideRequestCoroutine(
    private val owner: RideViewModel,
    private val uri: Uri
) {

    suspend operator fun invoke(): Result<Unit> {
        return owner.finishRideController.finishRide(uri)
    }
}
