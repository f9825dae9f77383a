/*
 * Keeps a single stored composable lambda that only calls BatteryCheckDialogPreview with its
 * default arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

object ComposableSingletons_BatteryCheckDialogPreviewDefaultGroupBatteryCheckDialogPreviewKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    BatteryCheckDialogPreview()
  }
}
