/*
 * Holds one stored composable lambda that renders CheckListContentRiderPreview with no arguments.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.runtime.Composable

object ComposableSingletonsCheckListContentRiderPreviewDefaultGroupCheckListContentRiderPreviewKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CheckListContentRiderPreview()
  }
}
