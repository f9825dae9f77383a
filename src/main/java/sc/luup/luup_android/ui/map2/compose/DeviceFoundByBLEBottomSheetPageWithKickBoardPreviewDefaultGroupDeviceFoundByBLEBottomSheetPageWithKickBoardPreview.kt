/*
 * Registers the kickboard preview in the Showkase browser under the default group. It calls
 * PageCommonPreview with the white kickboard animation, serial 123456 and a plate with kana あ and
 * number 1234. These match the @Preview function, so both show the plate above a serial number at
 * the smaller height.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import sc.luup.luup_android.core.entity.Device

public val DeviceFoundByBLEBottomSheetPageWithKickBoardPreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithKickBoardPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_DeviceFoundByBLEBottomSheetPageWithKickBoardPreview_null_DefaultGroup_DeviceFoundByBLEBottomSheetPageWithKickBoardPreview_0_null",
        group = "Default Group",
        componentName = "DeviceFoundByBLEBottomSheetPageWithKickBoardPreview",
        componentKDoc = "",
        isDefaultStyle = false,
        component = @Composable {
            DeviceFoundByBLEBottomSheet.PageCommonPreview(
                animation = DeviceFoundByBLEBottomSheet.Animation.KickBoard.White,
                serialNumber = "123456",
                numberPlate = Device.NumberPlate(
                    "あ",
                    "1234",
                )
            )
        }
)
