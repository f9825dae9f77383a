/*
 * Holds one stored composable lambda that renders CheckListContentStatusPreview with no arguments.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.Composable

object ComposableSingletonsCheckListContentStatusPreviewDefaultGroupCheckListContentStatusPreviewKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckListContentStatusPreview()
  }
}
