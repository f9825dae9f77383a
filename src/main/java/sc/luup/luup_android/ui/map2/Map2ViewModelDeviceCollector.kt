/*
 * Copies each emitted device into the map UI state as the riding device, and copies its isLocked
 * flag into the riding info state.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.core.entity.Device

/**
 * [Device] を更新するハンドラー。
 */
internal class Map2ViewModelDeviceCollector(
    private val model: Map2ViewModel,
) : FlowCollector<Device> {
    override suspend fun emit(device: Device) {
        model._map2UiState.ridingDevice = device
        // Device の変更に応じて isLocked を更新
        model._ridingInfoUiState.isDeviceLocked = device.isLocked
    }
}
