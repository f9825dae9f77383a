/*
 * Registers ConfirmationDialogPreview with the Showkase browser under "Default Group". The single
 * component is built once, when the file is first loaded, and the public getter hands out that
 * same instance.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

private val ConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview = ShowkaseBrowserComponent(
  "sc.luup.luup_android.ui.qr_reader.compose.dialog_ConfirmationDialogPreview_null_DefaultGroup_ConfirmationDialogPreview_0_null", 
  "Default Group", 
  "ConfirmationDialogPreview", 
  "", 
  @Composable { ConfirmationDialogPreview() },
  isDefaultStyle = false,
)

/**
 * Each call returns the stored instance, so callers share one component and nothing new is built.
 */
public fun getConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview():
    ShowkaseBrowserComponent = ConfirmationDialogPreviewDefaultGroupConfirmationDialogPreview
