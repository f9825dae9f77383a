/*
 * Read-only view of what the sheet shows: an optional animation, the serial number and an optional
 * number plate.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.Device

@Stable
interface DeviceFoundByBLEBottomSheetUiState {
    val animation: DeviceFoundByBLEBottomSheet.Animation?
    val serialNumber: String
    val numberPlate: Device.NumberPlate?
}
