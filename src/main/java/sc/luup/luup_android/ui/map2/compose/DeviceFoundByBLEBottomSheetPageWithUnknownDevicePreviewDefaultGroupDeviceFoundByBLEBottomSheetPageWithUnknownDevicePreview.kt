/*
 * Registers the unknown-device preview in the Showkase browser under the default group. It calls
 * PageCommonPreview with no animation, serial 123456 and no plate, matching the @Preview function.
 * The sheet therefore has no animation block and shows the serial number alone at the larger
 * height.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview_null_DefaultGroup_DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview_0_null",
        group = "Default Group",
        componentName = "DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview",
        componentKDoc = "",
        isDefaultStyle = false,
        component = @Composable {
            DeviceFoundByBLEBottomSheet.PageCommonPreview(
                animation = null,
                serialNumber = "123456",
                numberPlate = null,
            )
        }
)
