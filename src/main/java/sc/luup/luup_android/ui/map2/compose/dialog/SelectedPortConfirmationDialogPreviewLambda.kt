/*
 * Holds a composable lambda that just renders SelectedPortConfirmationDialogPreview when invoked.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal val selectedPortConfirmationDialogPreviewLambda: @Composable () -> Unit = {
    SelectedPortConfirmationDialogPreview()
}
