/*
 * Renders a design-time preview of the cancelled-reservation bottom sheet. It builds a sample
 * Device, fills a mutable UI state from it plus fixed port names and pin types, then passes that
 * state with default actions to the content composable.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.PinUiType

@Preview(showBackground = true)
@Composable
@Suppress("FunctionName", "TestFunctionName")
fun ReservationCancelledBottomSheetContentPreview() {
    // Battery and name stay empty; only the license number and number plate carry sample values.
    val device = Device(
        type = Device.DeviceType.Ast,
        batteryPercentage = "",
        name = "",
        licenseNumber = "234567",
        numberPlate = Device.NumberPlate(
            characterClassification = "あ",
            fourDigitNumber = "2345",
            placeName = "大阪 3",
        ),
    )
    // Inside apply, updateBy runs with the device before the port fields are assigned.
    val uiState: MutableReservationBottomSheetUiState = MutableReservationBottomSheetUiState()
        .apply {
            updateBy(device = device)
            startPortName = "渋谷駅東口地下駐輪場"
            returnPortName = "渋谷マークシティ"
            startPortPinUiType = PinUiType.CYCLE_INCENTIVE
            returnPortPinUiType = PinUiType.PRESENT
            expirationSeconds = 0L
        }
    ReservationCancelledBottomSheetContent(
        modifier = Modifier,
        uiState = uiState,
        actions = ReservationBottomSheetActions(),
    )
}
