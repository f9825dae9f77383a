/*
 * Keeps two composable lambdas as fields of a single object, so each is built once. The first is a
 * full-size blue box, and the second renders EndRideCaptureContent showing that box as its media.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object ComposableSingletonsEndRideCaptureContentKt {
  // Placeholder media content filled with the accent color.
  internal val `lambda-1`: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().background(color = LuupTheme.colorToken.accentBlue))
  }

  /**
   * The edit and confirm callbacks are empty, so those actions do nothing here.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    EndRideCaptureContent(
      onEditOperator = {  },
      onConfirm = {  },
      mediaContent = `lambda-1`
    )
  }
}
