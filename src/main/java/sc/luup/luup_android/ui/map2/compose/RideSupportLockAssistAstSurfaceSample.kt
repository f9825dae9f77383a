package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object RideSupportLockAssistAstSurfaceSample {
  public val content: @Composable
      () -> Unit =
      @Composable
      {
        // Wraps the Ast sample in a Surface, just as the Lae surface sample wraps the Lae one.
        Surface(
            content = RideSupportLockAssistAstSample.content,
        )
      }
}
