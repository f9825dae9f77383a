/*
 * Registers the ConfirmDestinationPortDialogPreview composable as a Showkase browser component
 * under the default group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The component lambda just calls that preview, so the browser shows whatever the preview draws;
 * componentKey joins the package, function name and group into one identifier.
 */
val ConfirmDestinationPortDialogPreviewDefaultGroupConfirmDestinationPortDialogPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
  componentKey = "sc.luup.luup_android.ui.map2.compose.dialog_ConfirmDestinationPortDialogPreview_null_DefaultGroup_ConfirmDestinationPortDialogPreview_0_null",
  group = "Default Group",
  componentName = "ConfirmDestinationPortDialogPreview",
  componentKDoc = "",
  component = @Composable { ConfirmDestinationPortDialogPreview() },
  isDefaultStyle = false,
)
