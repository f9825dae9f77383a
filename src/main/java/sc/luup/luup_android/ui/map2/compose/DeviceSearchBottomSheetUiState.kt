/*
 * Read-only state for the bottom sheet: device type, serial number, expiry seconds, and the
 * analytics parameters behind it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable

import sc.luup.luup_android.core.entity.Device

@Stable
interface DeviceSearchBottomSheetUiState {

    val eventParameters: DeviceSearchBottomSheetEventParameters
    val deviceType: Device.DeviceType?
    val serialNumber: String?
    val expirationSeconds: Long
}
