/*
 * Adds DeviceSearchReservedBottomSheetContentPreview to the Showkase browser as a single "Default
 * Group" entry.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The arguments follow the same order as the other entries: key, group, name, empty description,
 * then the preview lambda; isDefaultStyle = false marks it as not a default style.
 */
public val DeviceSearchReservedBottomSheetContentPreviewDefaultGroupDeviceSearchReservedBottomSheetContentPreview: ShowkaseBrowserComponent =
            ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.map2.compose_DeviceSearchReservedBottomSheetContentPreview_null_DefaultGroup_DeviceSearchReservedBottomSheetContentPreview_0_null",
        "Default Group",
        "DeviceSearchReservedBottomSheetContentPreview",
        "",
        @Composable { DeviceSearchReservedBottomSheetContentPreview() },
        isDefaultStyle = false
        )
