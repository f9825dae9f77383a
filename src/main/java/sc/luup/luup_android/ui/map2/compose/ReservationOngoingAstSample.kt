/*
 * Renders ReservationOngoingBottomSheetContent for an Ast device, using a
 * MutableReservationBottomSheetUiState with every shown field filled in and a default
 * ReservationBottomSheetActions.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PinUiType

internal object ReservationOngoingAstSample {
    @Composable
    operator fun invoke() {
        ReservationOngoingBottomSheetContent(
            modifier = Modifier,
            uiState = MutableReservationBottomSheetUiState().apply {
                startPortName = "渋谷駅東口地下駐輪場"
                returnPortName = "渋谷マークシティ"
                startPortPinUiType = PinUiType.CYCLE_INCENTIVE
                returnPortPinUiType = PinUiType.PRESENT
                deviceType = Device.DeviceType.Ast
                deviceSerialNumber = "123456"
                expirationSeconds = 599
                numberPlateKana = "あ"
                numberPlateNumber = "2345"
            },
            actions = ReservationBottomSheetActions()
        )
    }
}
