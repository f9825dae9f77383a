/*
 * Registers the confirmation dialog preview as an entry in the Showkase browser, under the default
 * group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentKey joins the package, the function name and the group, which keeps this entry apart
 * from the others. The component lambda calls the preview composable directly.
 */
val ProceedJustBeforeRideConfirmationDialogPreviewDefaultGroupProceedJustBeforeRideConfirmationDialogPreview =
ShowkaseBrowserComponent(
    componentKey="sc.luup.luup_android.ui.map2.compose.dialog_ProceedJustBeforeRideConfirmationDialogPreview_null_DefaultGroup_ProceedJustBeforeRideConfirmationDialogPreview_0_null",
    group="Default Group",
    componentName="ProceedJustBeforeRideConfirmationDialogPreview",
    componentKDoc="",
    component=@Composable { ProceedJustBeforeRideConfirmationDialogPreview() },
    isDefaultStyle=false
)
