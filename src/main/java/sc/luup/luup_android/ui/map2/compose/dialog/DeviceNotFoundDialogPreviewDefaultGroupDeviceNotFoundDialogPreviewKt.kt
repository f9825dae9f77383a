/*
 * Registers DeviceNotFoundDialogPreview with the Showkase browser under the default group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lambda calls that preview directly, so any change to the preview appears in the browser
 * without editing this entry.
 */
val DeviceNotFoundDialogPreviewDefaultGroupDeviceNotFoundDialogPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_DeviceNotFoundDialogPreview_null_DefaultGroup_DeviceNotFoundDialogPreview_0_null",
  group = "Default Group",
  componentName = "DeviceNotFoundDialogPreview",
  componentKDoc = "",
  component = @Composable { DeviceNotFoundDialogPreview() },
  isDefaultStyle = false,
)
