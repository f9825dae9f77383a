/*
 * Calls Map2ContentPreview with no arguments and adds nothing else around it.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

@Composable
private fun Map2ContentPreviewDefaultContent() {
  Map2ContentPreview()
}
