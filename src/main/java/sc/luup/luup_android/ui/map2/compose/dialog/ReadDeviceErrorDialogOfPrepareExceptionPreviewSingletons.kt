/*
 * Stores the ReadDeviceErrorDialogOfPrepareExceptionPreview call as one top-level composable
 * lambda.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal val readDeviceErrorDialogOfPrepareExceptionPreviewLambda: @Composable () -> Unit = {
    ReadDeviceErrorDialogOfPrepareExceptionPreview()
}
