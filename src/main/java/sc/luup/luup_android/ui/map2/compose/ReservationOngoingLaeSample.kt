/*
 * Renders the same ongoing-reservation bottom sheet as the Ast variant, but for a Lae device.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PinUiType

internal object ReservationOngoingLaeSample {
    @Composable
    operator fun invoke() {
        ReservationOngoingBottomSheetContent(
            modifier = Modifier,
            uiState = MutableReservationBottomSheetUiState().apply {
                startPortName = "渋谷駅東口地下駐輪場"
                returnPortName = "渋谷マークシティ"
                // Only the device type and the two pin types (KICKBOARD_INCENTIVE and DISCOUNT)
                // differ from the Ast variant; the port names, serial number, expirationSeconds
                // and plate values are identical.
                startPortPinUiType = PinUiType.KICKBOARD_INCENTIVE
                returnPortPinUiType = PinUiType.DISCOUNT
                deviceType = Device.DeviceType.Lae
                deviceSerialNumber = "123456"
                expirationSeconds = 599
                numberPlateKana = "あ"
                numberPlateNumber = "2345"
            },
            actions = ReservationBottomSheetActions()
        )
    }
}
