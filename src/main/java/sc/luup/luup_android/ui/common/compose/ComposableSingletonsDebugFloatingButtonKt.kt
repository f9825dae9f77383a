package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas used by the debug floating button.
 */
object `ComposableSingletons$DebugFloatingButtonKt` {
  /**
   * Label content of the debug floating button.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      Text(
        text =  "C",
        modifier =  Modifier,
        color =  LuupColor.White
      )
  }

  /**
   * Debug floating button at a fixed 44dp size.
   */
  internal val lambda_2: @Composable () -> Unit = {
      DebugFloatingButton(modifier =  Modifier.size(size =  44.0.dp), onClick = {}, icon =
          `ComposableSingletons$DebugFloatingButtonKt`.lambda_1)
  }
}
