package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Registers the not-found sheet's preview in the Showkase browser; its actions are no-ops, so
 * tapping does nothing here.
 */
public val DeviceNotFoundBottomSheetContentPreviewDefaultGroupDeviceNotFoundBottomSheetContentPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "sc.luup.luup_android.ui.map2.compose_DeviceNotFoundBottomSheetContentPreview_null_DefaultGroup_DeviceNotFoundBottomSheetContentPreview_0_null",
        group = "Default Group",
        componentName = "DeviceNotFoundBottomSheetContentPreview",
        componentKDoc = "",
        isDefaultStyle = false,
        component = @Composable {
            DeviceNotFoundBottomSheetContentPreview()
        }
)
