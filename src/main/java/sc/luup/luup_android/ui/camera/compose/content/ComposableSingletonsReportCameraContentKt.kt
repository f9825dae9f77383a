/*
 * Keeps two composable lambdas as fields of a single object, so each is built once and reused. The
 * first is a full-size green box, and the second renders ReportCameraContent with that box as its
 * media area.
 */
package sc.luup.luup_android.ui.camera.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.camera.compose.LuupCameraUiState

internal object ComposableSingletonsReportCameraContentKt {
  // Placeholder media content filled with the accent color.
  internal val `lambda-1`: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().background(color = LuupTheme.colorToken.accentGreen))
  }

  /**
   * Uses a default LuupCameraUiState and empty callbacks, so back, info, flash and file taps do
   * nothing.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    ReportCameraContent(
      uiState = LuupCameraUiState(),
      onBack = {  },
      onInfoClick = {  },
      onFlashClick = {  },
      onOpenDetectedFile = {  },
      mediaContent = `lambda-1`
    )
  }
}
