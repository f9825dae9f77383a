/*
 * Registers the DeviceSearchCancelledBottomSheetContentPreview composable as an entry in the
 * Showkase component browser under "Default Group". A public getter exposes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once when the file is first loaded. componentKey joins the package, preview name and group
 * to identify this entry.
 */
private val DeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview =
      ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.map2.compose_DeviceSearchCancelledBottomSheetContentPreview_null_DefaultGroup_DeviceSearchCancelledBottomSheetContentPreview_0_null",
      group = "Default Group",
      componentName = "DeviceSearchCancelledBottomSheetContentPreview",
      componentKDoc = "",
      component = @Composable { DeviceSearchCancelledBottomSheetContentPreview() },
      isDefaultStyle = false
)

/**
 * Returns the same stored instance on every call instead of building a new one.
 */
public fun getDeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview():
    ShowkaseBrowserComponent =
    DeviceSearchCancelledBottomSheetContentPreviewDefaultGroupDeviceSearchCancelledBottomSheetContentPreview
