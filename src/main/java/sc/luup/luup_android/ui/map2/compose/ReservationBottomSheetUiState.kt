/*
 * Extends the port, number plate and button visibility state interfaces with device details and
 * event parameters; @Stable lets Compose treat implementations as stable.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.Device

@Stable
interface ReservationBottomSheetUiState : ReservationStartAndReturnPortUiState, ReservationNumberPlateUiState, ReservationBottomButtonVisibility {
    val eventParameters: ReservationBottomSheetEventParameters
    val deviceType: Device.DeviceType?
    val deviceSerialNumber: String?
    val isDeviceFoundByBLE: Boolean
    val expirationSeconds: Long
}
