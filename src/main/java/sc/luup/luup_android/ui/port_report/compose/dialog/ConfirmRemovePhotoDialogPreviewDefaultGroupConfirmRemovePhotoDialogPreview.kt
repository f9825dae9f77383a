/*
 * Registers the report-confirmation dialog preview with the Showkase component browser and also
 * exposes the same preview as a standalone composable value.
 */
package sc.luup.luup_android.ui.port_report.compose.dialog

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val confirmRemovePhotoDialogPreviewLambda: @Composable () -> Unit = {
    ConfirmRemovePhotoDialogPreview()
}

/**
 * The browser entry renders by calling the preview function directly, so it shows whatever that
 * preview draws, with no arguments or extra state.
 */
val ConfirmRemovePhotoDialogPreviewDefaultGroupConfirmRemovePhotoDialogPreview = ShowkaseBrowserComponent(
            group = "Default Group",
            componentKey = "sc.luup.luup_android.ui.port_report.compose.dialog_ConfirmRemovePhotoDialogPreview_null_DefaultGroup_ConfirmRemovePhotoDialogPreview_0_null",
            componentName = "ConfirmRemovePhotoDialogPreview",
            component = @Composable { ConfirmRemovePhotoDialogPreview() },
            isDefaultStyle = false,
            componentKDoc = "",
        )
