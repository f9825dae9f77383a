/*
 * Switches the multi-task handler to the port's server on that handler's own dispatcher, then
 * fetches the port together with its rides. On success it binds the result to the map, stores the
 * ride, refreshes markers and route, restarts the map refresh job and resets the snackbar. On
 * failure it returns to the main content and reports the exception through the dialog actions.
 */
package app.location

import androidx.lifecycle.viewModelScope
import app.map.EndRideEvent
import app.map.MainContentType
import app.map.OpenActivity
import app.model.Port2
import valvobex.OutlinedIconStyle
import app.util.logUnlessCancelled
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Sends the port to the server, then loads the current ride information and refreshes the map.
class LoadRideCoroutine(
    private val port: Port2,
    private val viewModel: Map2ViewModel,
) {
    suspend fun run() {
        runCatching {
            val multiTaskHandler = viewModel.multiTaskHandler
            // The fetch below starts only after this block has returned.
            withContext(multiTaskHandler.dispatcher) {
                multiTaskHandler.setServer(port.portId)
            }

            // getOrThrow turns a failed fetch into an exception, so it reaches onFailure the same
            // way a failing setServer call does.
            viewModel.fetchCurrentRideInfoUseCase.fetchPort().getOrThrow()
        }.onSuccess { portWithRides ->
            viewModel.mapState.setLoadingState(MainContentType.MAIN_CONTENT)
            viewModel.mapPortBinder.bind(portWithRides)
            val mapState = viewModel.mapState
            mapState.rideState.value = portWithRides.ride
            // When the user is ending a ride at the current port, the end-ride screen is opened,
            // and it is told whether a problem report is required.
            if (viewModel.mapViewState.getMapUiState() == RideEndSelectCurrentPort) {
                val intent = EndRideEvent(mapState.isProblemReportRequired)

                viewModel.navigationActions.emit(OpenActivity(intent))
            }

            viewModel.refreshMarkers()
            viewModel.refreshRoute()
            // The previous refresh job is cancelled before a new one replaces it in refreshJob.
            viewModel.refreshJob?.cancel()
            viewModel.refreshJob = viewModel.viewModelScope.launch {
                MapRefreshCoroutine(viewModel).run()
            }
            viewModel.selectModeController.refresh()

            viewModel.snackbarStateHolder.setSnackbarUiState(OutlinedIconStyle.DEFAULT)
        }.onFailure { throwable ->
            viewModel.mapState.setLoadingState(MainContentType.MAIN_CONTENT)

            viewModel.dialogActions.showExceptionAndReport(throwable)
        }.logUnlessCancelled()
    }
}
