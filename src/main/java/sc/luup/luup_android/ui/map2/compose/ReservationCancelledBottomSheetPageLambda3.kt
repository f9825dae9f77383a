/*
 * Builds a composable that shows ReservationCancelledBottomSheetContent filled with fixed sample
 * data. The data is a Lae device with a number plate, start and return port names and pin types,
 * and a default ReservationBottomSheetActions, so the cancelled sheet can render without live
 * data.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PinUiType

internal val ReservationCancelledBottomSheetPageLambda3 = @Composable {
    val device = Device(
        type = Device.DeviceType.Lae,
        name = "",
        memo = "",
        serialNumber = "234567",
        numberPlate = Device.NumberPlate(
            typeName = "あ",
            first = "45",
            second = "大阪 3"
        )
    )
    // The apply block runs in order, so updateBy runs first and any port fields it sets are
    // overwritten by the assignments after it.
    val state = MutableReservationBottomSheetUiState().apply {
        updateBy(device = device)
        startPortName = "渋谷駅東口地下駐輪場"
        returnPortName = "渋谷マークシティ"
        startPortPinUiType = PinUiType.KICKBOARD_INCENTIVE
        returnPortPinUiType = PinUiType.DISCOUNT
        expirationSeconds = 0L
    }

    ReservationCancelledBottomSheetContent(
        modifier = Modifier,
        state = state,
        actions = ReservationBottomSheetActions()
    )
}
