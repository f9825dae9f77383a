/*
 * Adds the read-device error preview for the prepare-exception case to the Showkase browser, under
 * the default group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The entry only wraps the preview call in a composable lambda. Its key repeats the package and
 * the function name, so it stays distinct from the sibling entries.
 */
val ReadDeviceErrorDialogOfPrepareExceptionPreviewDefaultGroupReadDeviceErrorDialogOfPrepareExceptionPreview =
ShowkaseBrowserComponent(
    componentKey="sc.luup.luup_android.ui.map2.compose.dialog_ReadDeviceErrorDialogOfPrepareExceptionPreview_null_DefaultGroup_ReadDeviceErrorDialogOfPrepareExceptionPreview_0_null",
    group="Default Group",
    componentName="ReadDeviceErrorDialogOfPrepareExceptionPreview",
    componentKDoc="",
    component=@Composable { ReadDeviceErrorDialogOfPrepareExceptionPreview() },
    isDefaultStyle=false
)
