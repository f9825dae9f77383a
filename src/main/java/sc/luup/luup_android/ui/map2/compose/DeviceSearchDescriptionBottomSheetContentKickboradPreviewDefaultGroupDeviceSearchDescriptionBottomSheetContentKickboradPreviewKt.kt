/*
 * Registers the DeviceSearchDescriptionBottomSheetContentKickboradPreview composable with the
 * Showkase component browser, as one entry listed under "Default Group".
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The positional arguments are the component's unique key, its group, its displayed name and an
 * empty description, followed by the lambda that renders the preview.
 */
public val DeviceSearchDescriptionBottomSheetContentKickboradPreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentKickboradPreview: ShowkaseBrowserComponent =
            ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_DeviceSearchDescriptionBottomSheetContentKickboradPreview_null_DefaultGroup_DeviceSearchDescriptionBottomSheetContentKickboradPreview_0_null",
        "Default Group",
        "DeviceSearchDescriptionBottomSheetContentKickboradPreview",
        "",
        @Composable { DeviceSearchDescriptionBottomSheetContentKickboradPreview() },
        isDefaultStyle = false
        )
