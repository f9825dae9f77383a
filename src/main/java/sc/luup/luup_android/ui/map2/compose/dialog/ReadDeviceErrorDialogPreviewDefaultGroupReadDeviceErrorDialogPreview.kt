/*
 * Registers the base read-device error dialog preview with the Showkase browser, under the default
 * group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key and name follow the same pattern as the sibling error-dialog entries, differing only in
 * the preview function named.
 */
val ReadDeviceErrorDialogPreviewDefaultGroupReadDeviceErrorDialogPreview =
ShowkaseBrowserComponent(
    componentKey="sc.luup.luup_android.ui.map2.compose.dialog_ReadDeviceErrorDialogPreview_null_DefaultGroup_ReadDeviceErrorDialogPreview_0_null",
    group="Default Group",
    componentName="ReadDeviceErrorDialogPreview",
    componentKDoc="",
    component=@Composable { ReadDeviceErrorDialogPreview() },
    isDefaultStyle=false
)
