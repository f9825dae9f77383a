package sc.luup.luup_android.ui.port_report.compose.dialog

import androidx.compose.runtime.Composable

/**
 * Can only be invoked from a composable context. It just calls ConfirmRemovePhotoDialogPreview.
 */
val confirmRemovePhotoDialogPreviewLambda: @Composable () -> Unit = {
    ConfirmRemovePhotoDialogPreview()
}
