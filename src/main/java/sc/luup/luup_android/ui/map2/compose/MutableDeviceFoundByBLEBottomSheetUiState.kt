/*
 * Holds snapshot-backed state for the bottom sheet shown when a device is found over BLE, so
 * composables that read it recompose when updateBy copies a device's fields in.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Device

class MutableDeviceFoundByBLEBottomSheetUiState : DeviceFoundByBLEBottomSheetUiState {

    override var serialNumber by mutableStateOf("")
    override var numberPlate by mutableStateOf<Device.NumberPlate?>(null)
    override var animation by mutableStateOf<DeviceFoundByBLEBottomSheet.Animation?>(null)

    /**
     * Overwrites all three fields on every call.
     */
    fun updateBy(device: Device) {
        serialNumber = device.serialNumber
        numberPlate = device.numberPlate
        animation = DeviceFoundByBLEBottomSheet.Animation.fromDevice(device)
    }
}
