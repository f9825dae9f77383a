/*
 * Handles the close tap on the cancelled search sheet: it first submits a close-tap event with the
 * state's event parameters, then runs the close action.
 */
package sc.luup.luup_android.ui.map2.compose

internal class DeviceSearchCancelledBottomSheetClose(
    private val viewModel: DeviceSearchBottomSheetViewModel,
    private val uiState: DeviceSearchBottomSheetUiState,
    private val actions: DeviceSearchBottomSheetActions,
) : Function0<Unit> {

    override fun invoke() {
        viewModel.eventManager.submitTapCloseSearchVehicleEvent(params = uiState.eventParameters)
        actions.onCloseBottomSheetClick()
    }
}
