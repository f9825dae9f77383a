/*
 * Shows the loading state first. When reloading in the ride-end current-port state with a ready
 * map, it tries to pause the ride.
 */
package app.location

import androidx.lifecycle.viewModelScope
import app.map.MainContentType
import app.model.Port2
import app.model.RideId
import kotlinx.coroutines.launch

suspend fun loadAndShowContent(
    viewModel: Map2ViewModel,
    reload: Boolean,
    portState: RideId?,
    targetPort: Port2?
) {
    viewModel.mapState.setLoadingState(MainContentType.LOADING)
    if (reload &&
        viewModel.map2UiState.mapUiState == RideEndSelectCurrentPort &&
        viewModel.mapState.isMapReady
    ) {
        val pauseResult = viewModel.pauseRideRequest(portState)
        if (pauseResult.isCompleted) {
            viewModel.mapState.setLoadingState(MainContentType.MAIN_CONTENT)
            return
        }
    }

    // Otherwise, including when the pause is incomplete, the position check is launched without
    // waiting, and loading stays shown.
    viewModel.viewModelScope.launch { checkPosition(targetPort, viewModel) }
}
