/*
 * After 600 ms, unless the sheet is expanded, clears the selected port and sheet type. It then
 * applies a sheet type resolved from the ride selection, the UI state and whether the current port
 * id is empty.
 */
package app.location

import kotlinx.coroutines.delay

suspend fun delayedRefreshTask2(state: BottomSheetController, viewModel: Map2ViewModel) {
    delay(600L)
    if (state.expanded) {
        return
    }
    viewModel.selectPort(null)
    state.currentSheetType = null
    val bottomSheetType = viewModel.bottomSheetDomainService.resolveSheetType(
        viewModel.rideSelection,
        viewModel.map2UiState,
        viewModel.currentPortState.value.port.portId.isEmpty()
    )
    if (bottomSheetType != null) {
        state.setSheetType(bottomSheetType)
    }
}
