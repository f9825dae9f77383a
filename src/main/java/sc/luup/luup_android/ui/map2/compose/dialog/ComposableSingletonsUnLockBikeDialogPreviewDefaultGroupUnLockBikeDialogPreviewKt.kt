/*
 * Holds one stored composable lambda that just calls UnLockBikeDialogPreview with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

object `ComposableSingletons$UnLockBikeDialogPreviewDefaultGroupUnLockBikeDialogPreviewKt` {
  internal val lambda_1: @Composable () -> Unit = {
    UnLockBikeDialogPreview()
  }
}
