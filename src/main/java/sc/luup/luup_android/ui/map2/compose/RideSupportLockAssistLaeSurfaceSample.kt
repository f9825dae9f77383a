package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object RideSupportLockAssistLaeSurfaceSample {
  public val content: @Composable
      () -> Unit =
      @Composable
      {
        // Wraps the Lae sample in a Surface, which supplies background and content colours.
        Surface(
            content = RideSupportLockAssistLaeSample.content,
        )
      }
}
