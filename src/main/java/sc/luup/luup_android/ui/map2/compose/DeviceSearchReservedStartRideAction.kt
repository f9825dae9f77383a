/*
 * Builds a start-ride callback that submits the tap-ride-start search event with the captured
 * state's parameters, then invokes the start-ride action.
 */
package sc.luup.luup_android.ui.map2.compose

internal fun deviceSearchReservedStartRideCallback(
    viewModel: DeviceSearchBottomSheetViewModel,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
): () -> Unit = {
    viewModel.eventManager.submitTapRideStartSearchVehicleEvent(uiState.eventParameters)
    actions.onStartRideButtonClick()
}
