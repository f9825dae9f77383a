/*
 * Finishes a ride for the given URI and reports the outcome. It stops the periodic media-status
 * logging, runs the finish request under the view model's loading flag, and on success navigates
 * to the default screen. On failure, a ride-document error goes to the vehicle-not-found action
 * and any other error to a generic error dialog. Returns whether the request succeeded.
 */
package app.dialog

import android.net.Uri
import app.dialog2.toUiState
import app.logging.Logger2
import app.model.DocumentKind
import app.ui4.AdaptiveString
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

internal class FinishRideCoroutine(
    private val owner: RideViewModel,
    private val uri: Uri
) {

    suspend operator fun invoke(): Boolean {
        val mediaLogger = owner.periodicMediaStatusLogController
        // Cancelling and clearing the job stops periodic logging before the finish request begins.
        mediaLogger.job?.cancel(null)
        mediaLogger.job = null

        val result = owner.runWithLoadingFlag(
            FinishRideRequestCoroutine(
                owner = owner,
                uri = uri
            )
        )

        if (result.isSuccess) {
            Logger2.logger.debug("finishRide succeeded")
            owner.bufferedEvents.send(
                Navigate(ScreenDestination.DEFAULT)
            )
            return true
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            Logger2.logger.debug("finishRide failed with exception: $error")
            val actions = owner.actions
            val commonError = error as? FirebaseFunctionsCommonException
            if (commonError?.documentKind == DocumentKind.RIDE) {
                actions.onVehicleNotFound(error as FirebaseFunctionsCommonException)
            } else {
                actions.showDialog(error.toUiState(message = AdaptiveString(R.string.unknown_error_dialog)))
            }
        }

        return result.isSuccess
    }
}
