/*
 * Registers the DeviceSearchDescriptionBottomSheetContentCyclePreview composable as an entry in
 * the Showkase component browser under "Default Group". A public getter exposes it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once when the file is first loaded. componentKey joins the package, the cycle preview's
 * name and the group to identify this entry.
 */
private val DeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview =
      ShowkaseBrowserComponent(
      componentKey = "sc.luup.luup_android.ui.map2.compose_DeviceSearchDescriptionBottomSheetContentCyclePreview_null_DefaultGroup_DeviceSearchDescriptionBottomSheetContentCyclePreview_0_null",
      group = "Default Group",
      componentName = "DeviceSearchDescriptionBottomSheetContentCyclePreview",
      componentKDoc = "",
      component = @Composable { DeviceSearchDescriptionBottomSheetContentCyclePreview() },
      isDefaultStyle = false
)

/**
 * Returns the same stored instance on every call instead of building a new one.
 */
public fun getDeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview():
    ShowkaseBrowserComponent =
    DeviceSearchDescriptionBottomSheetContentCyclePreviewDefaultGroupDeviceSearchDescriptionBottomSheetContentCyclePreview
