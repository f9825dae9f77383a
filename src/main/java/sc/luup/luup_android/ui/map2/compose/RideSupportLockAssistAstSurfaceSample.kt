package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object RideSupportLockAssistAstSurfaceSample {
  public val content: @Composable
      () -> Unit =
      @Composable
      {
        // Wraps lambda-7 in a Surface, just as lambda-6 wraps lambda-5.
        Surface(
            content = RideSupportLockAssistAstSample.content,
        )
      }
}
