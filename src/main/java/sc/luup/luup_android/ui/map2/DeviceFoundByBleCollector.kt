/*
 * Copies the BLE device-found flag from each service state into the reservation bottom-sheet state
 * and ignores its other fields.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import sc.luup.luup_android.common.service_state.ServiceState

class DeviceFoundByBleCollector(private val model: Map2ViewModel) : FlowCollector<ServiceState> {
    override suspend fun emit(value: ServiceState) {
        model._reservationBottomSheetUiState.updateBy(
            isDeviceFoundByBLE = value.isDeviceFoundByBLE
        )
    }
}
