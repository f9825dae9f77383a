/*
 * Runs a device search with the start device serial and current location, showing a loading state
 * while it awaits, then sends the result to the found or not-found handler.
 */
package sc.luup.luup_android.ui.map2

import sc.luup.luup_android.ui.map2.compose.Map2UiState

internal suspend fun Map2ViewModel.DeviceSearchHandler.onDeviceSearchClick(model: Map2ViewModel) {
    model._map2UiState.contentState = Map2UiState.ContentState.LOADING
    val result = model.searchDeviceUseCase(
        model._map2UiState.startDevice?.serialNumber,
        model._map2UiState.currentLocation
    )
    model._map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT

    // Only a result whose found flag is set goes to onActualDeviceFound; any other result goes to
    // onActualDeviceNotFound.
    result.takeIf { it.found }
        ?.also { onActualDeviceFound(it) }
        ?: onActualDeviceNotFound(result)
}
