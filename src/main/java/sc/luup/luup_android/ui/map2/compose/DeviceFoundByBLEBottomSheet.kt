package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.entity.Device

/**
 * Rendered in the ja locale to match the Japanese number plate sample.
 */
@Preview(locale = "ja")
@Composable
fun DeviceFoundByBLEBottomSheetPageWithCyclePreview() {
    DeviceFoundByBLEBottomSheet.PageCommonPreview(
        animation = DeviceFoundByBLEBottomSheet.Animation.Cycle,
        serialNumber = "123456",
        numberPlate = null,
    )
}

@Preview(locale = "ja")
@Composable
fun DeviceFoundByBLEBottomSheetPageWithKickBoardPreview() {
    DeviceFoundByBLEBottomSheet.PageCommonPreview(
        animation = DeviceFoundByBLEBottomSheet.Animation.KickBoard.White,
        serialNumber = "123456",
        numberPlate = Device.NumberPlate(
            "あ",
            "1234",
        ),
    )
}

@Preview(locale = "ja")
@Composable
fun DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview() {
    // A null animation is the unknown-device case; the page must still render with only a serial
    // number and no plate.
    DeviceFoundByBLEBottomSheet.PageCommonPreview(
        animation = null,
        serialNumber = "123456",
        numberPlate = null,
    )
}
