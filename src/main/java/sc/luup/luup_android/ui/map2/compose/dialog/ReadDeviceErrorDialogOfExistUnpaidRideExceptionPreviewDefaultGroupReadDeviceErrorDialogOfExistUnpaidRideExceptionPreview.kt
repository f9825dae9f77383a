/*
 * Lists the read-device error preview for the unpaid-ride case in the Showkase browser, under the
 * default group.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * componentName and the function inside the lambda must stay in step with the preview composable.
 * componentKey repeats that name, so all three change together.
 */
val ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreviewDefaultGroupReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview =
ShowkaseBrowserComponent(
    componentKey="sc.luup.luup_android.ui.map2.compose.dialog_ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview_null_DefaultGroup_ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview_0_null",
    group="Default Group",
    componentName="ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview",
    componentKDoc="",
    component=@Composable { ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview() },
    isDefaultStyle=false
)
