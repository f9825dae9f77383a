/*
 * Builds a close callback that submits the tap-close search event with the captured state's
 * parameters before closing the sheet.
 */
package sc.luup.luup_android.ui.map2.compose

internal fun deviceSearchReservedCloseCallback(
    viewModel: DeviceSearchBottomSheetViewModel,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
): () -> Unit = {
    viewModel.eventManager.submitTapCloseSearchVehicleEvent(uiState.eventParameters)
    actions.onCloseBottomSheetClick()
}
