/*
 * Wraps a call to SubmitCompleteMainContentPreview in a stored composable lambda for reuse.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SubmitCompleteMainContentPreviewDefaultGroupSubmitCompleteMainContentPreviewKt` {
  internal val lambda_1: @Composable () -> Unit = {
      SubmitCompleteMainContentPreview()
  }
}
