/*
 * Handles the not-found tap on the cancelled search sheet: it submits a not-found tap event with
 * the state's event parameters, then calls the not-found action.
 */
package sc.luup.luup_android.ui.map2.compose

internal class DeviceSearchCancelledBottomSheetNotFound(
    private val viewModel: DeviceSearchBottomSheetViewModel,
    private val uiState: DeviceSearchBottomSheetUiState,
    private val actions: DeviceSearchBottomSheetActions,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.eventManager.submitTapNotFoundSearchVehicleEvent(params = uiState.eventParameters)
        actions.onDeviceNotFoundButtonClick()
    }
}
