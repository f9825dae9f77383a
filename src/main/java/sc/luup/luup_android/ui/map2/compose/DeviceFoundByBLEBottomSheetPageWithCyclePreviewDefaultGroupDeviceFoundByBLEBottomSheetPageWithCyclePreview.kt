/*
 * Registers the bicycle preview in the Showkase browser under the default group. It calls
 * PageCommonPreview with the same arguments as the matching @Preview function: the Cycle
 * animation, serial 123456 and no number plate. The serial number is therefore drawn alone at the
 * taller height.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val DeviceFoundByBLEBottomSheetPageWithCyclePreviewDefaultGroupDeviceFoundByBLEBottomSheetPageWithCyclePreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_DeviceFoundByBLEBottomSheetPageWithCyclePreview_null_DefaultGroup_DeviceFoundByBLEBottomSheetPageWithCyclePreview_0_null",
        group = "Default Group",
        componentName = "DeviceFoundByBLEBottomSheetPageWithCyclePreview",
        componentKDoc = "",
        isDefaultStyle = false,
        component = @Composable {
            DeviceFoundByBLEBottomSheet.PageCommonPreview(
                animation = DeviceFoundByBLEBottomSheet.Animation.Cycle,
                serialNumber = "123456",
                numberPlate = null,
            )
        }
)
