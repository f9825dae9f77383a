/*
 * Registers the LaunchMessageDialogPreview composable with the Showkase component browser under
 * "Default Group", so the one-button launch message dialog can be viewed there by its
 * componentKey.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val LaunchMessageDialogPreviewDefaultGroupLaunchMessageDialogPreview = ShowkaseBrowserComponent(
    componentKey =
    "sc.luup.luup_android.ui.map2.compose.dialog_LaunchMessageDialogPreview_null_DefaultGroup_LaunchMessageDialogPreview_0_null",
    group = "Default Group",
    componentName = "LaunchMessageDialogPreview",
    componentKDoc = "",
    component = @Composable { LaunchMessageDialogPreview() },
    isDefaultStyle = false,
)
