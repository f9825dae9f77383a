/*
 * Reacts to each bottom-sheet change: an ongoing reservation starts a BLE scan for the start
 * device, and any other value, including null, stops it. When the device is found, the callback
 * logs an event, fills the found-device sheet state, notifies the service state, then shows that
 * sheet.
 */
package sc.luup.luup_android.ui.map2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BottomSheetStateForBleScanCollector(
    private val viewModel: Map2ViewModel,
) : FlowCollector<BottomSheetType?> {
    override suspend fun emit(value: BottomSheetType?) {
        if (value is BottomSheetType.Reservation.Ongoing) {
            // With no start device the method returns, leaving any running scan untouched.
            val startDevice = viewModel._map2UiState.startDevice ?: return
            viewModel.bleScanController.startScan(viewModel.viewModelScope, startDevice) {
                viewModel.eventManager.submitImpBleSuccessSheetEvent(userLocation = viewModel._map2UiState.currentLocation)
                viewModel._deviceFoundByBLEBottomSheetUiState.updateBy(startDevice)
                viewModel.serviceStateHolder.onDeviceFoundByBLE()
                viewModel.viewModelScope.launch {
                    viewModel.bottomSheetHandler.show(BottomSheetType.DeviceFoundByBLE)
                }
            }
        } else {
            viewModel.bleScanController.stopScan()
        }
    }
}
