/*
 * Registers the LaunchMessageDialogWithPrimaryButtonPreview composable with the Showkase component
 * browser under "Default Group", so the two-button launch message dialog can be viewed there; the
 * componentKey string combines the package, function and group names.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val LaunchMessageDialogWithPrimaryButtonPreviewDefaultGroupLaunchMessageDialogWithPrimaryButtonPreview =
    ShowkaseBrowserComponent(
        componentKey =
            "sc.luup.luup_android.ui.map2.compose.dialog_LaunchMessageDialogWithPrimaryButtonPreview_null_DefaultGroup_LaunchMessageDialogWithPrimaryButtonPreview_0_null",
        group = "Default Group",
        componentName = "LaunchMessageDialogWithPrimaryButtonPreview",
        componentKDoc = "",
        component = @Composable { LaunchMessageDialogWithPrimaryButtonPreview() },
        isDefaultStyle = false,
    )
