/*
 * Holds one stored composable lambda that draws SelectedPortConfirmationDialogWithNoImagePreview
 * with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

object `ComposableSingletons$SelectedPortConfirmationDialogWithNoImagePreviewDefaultGroupSelectedPortConfirmationDialogWithNoImagePreviewKt` {
  internal val lambda_1: @Composable () -> Unit = {
    SelectedPortConfirmationDialogWithNoImagePreview()
  }
}
