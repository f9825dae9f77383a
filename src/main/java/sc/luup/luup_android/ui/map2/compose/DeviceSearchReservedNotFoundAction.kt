/*
 * Builds a not-found callback that submits the tap-not-found search event with the captured
 * state's parameters, then runs the not-found action.
 */
package sc.luup.luup_android.ui.map2.compose

internal fun deviceSearchReservedNotFoundCallback(
    viewModel: DeviceSearchBottomSheetViewModel,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
): () -> Unit = {
    viewModel.eventManager.submitTapNotFoundSearchVehicleEvent(uiState.eventParameters)
    actions.onDeviceNotFoundButtonClick()
}
