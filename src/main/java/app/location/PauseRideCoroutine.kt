/*
 * Sends a pause-ride event to the server for the current ride's vehicle type, with loading shown
 * until the call returns. It then clears the destination and shows a default snackbar on success
 * or an error dialog on failure.
 */
package app.location

import app.map.MainContentType.LOADING
import app.map.MainContentType.MAIN_CONTENT
import app.payment.RideEventType
import app.snackbar.SnackbarMessage
import app.snackbar.toSnackbarUiState

private suspend fun LocationViewModel.pauseRide() {
    // -- UI state: show spinner ---------------------------------------------
    mapState.setLoadingState(LOADING)
    val port = rideMapState.rideState?.port
    val vehicle = port?.vehicleType

    val result = portRepository.pauseOrResumePortViaServer(
        command = null,
        portType = vehicle,
        type = RideEventType.PauseRide
    )

    // Loading ends and the destination clears whether the call succeeded or failed.
    mapState.setLoadingState(MAIN_CONTENT)
    destinationController.value.setDestination(null)
    result
        .onSuccess {
            snackbarStateHolder.setSnackbarUiState(SnackbarMessage.DEFAULT.toSnackbarUiState())
        }
        .onFailure { throwable ->
            dialogHost.showError(throwable)
        }
}
