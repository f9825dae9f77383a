/*
 * Wraps the confirmation dialog preview call in one shared composable lambda value.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal val proceedJustBeforeRideConfirmationDialogPreviewLambda: @Composable () -> Unit = {
    ProceedJustBeforeRideConfirmationDialogPreview()
}
