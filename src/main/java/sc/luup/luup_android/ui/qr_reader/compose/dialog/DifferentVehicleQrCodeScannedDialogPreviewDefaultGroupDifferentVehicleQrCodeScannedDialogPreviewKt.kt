/*
 * Registers DifferentVehicleQrCodeScannedDialogPreview with the Showkase browser under "Default
 * Group". The component is built once, when the file loads, and the getter returns it unchanged.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key string joins the package, the function name and the group, keeping this entry apart from
 * the other dialog previews.
 */
private val DifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview =
    ShowkaseBrowserComponent(
      "sc.luup.luup_android.ui.qr_reader.compose.dialog_DifferentVehicleQrCodeScannedDialogPreview_null_DefaultGroup_DifferentVehicleQrCodeScannedDialogPreview_0_null",
      "Default Group",
      "DifferentVehicleQrCodeScannedDialogPreview",
      "",
      @Composable { DifferentVehicleQrCodeScannedDialogPreview() },
      isDefaultStyle = false,
    )

/**
 * Returns the same stored component on every call; no new one is built.
 */
public fun getDifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview():
    ShowkaseBrowserComponent =
    DifferentVehicleQrCodeScannedDialogPreviewDefaultGroupDifferentVehicleQrCodeScannedDialogPreview
