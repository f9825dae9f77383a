/*
 * Registers DeviceNotFoundAtReservedDeparturePortDialogPreview with the Showkase browser under
 * "Default Group". The component is created once, at file load, and the public getter returns that
 * same instance.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key string holds the package, the function name and the group name, matching the display
 * name given two arguments later.
 */
private val DeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview =
    ShowkaseBrowserComponent(
      "sc.luup.luup_android.ui.qr_reader.compose.dialog_DeviceNotFoundAtReservedDeparturePortDialogPreview_null_DefaultGroup_DeviceNotFoundAtReservedDeparturePortDialogPreview_0_null",
      "Default Group",
      "DeviceNotFoundAtReservedDeparturePortDialogPreview",
      "",
      @Composable { DeviceNotFoundAtReservedDeparturePortDialogPreview() },
      isDefaultStyle = false,
    )

/**
 * Returns the stored component, so every caller shares one instance.
 */
public fun getDeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview():
    ShowkaseBrowserComponent =
    DeviceNotFoundAtReservedDeparturePortDialogPreviewDefaultGroupDeviceNotFoundAtReservedDeparturePortDialogPreview
