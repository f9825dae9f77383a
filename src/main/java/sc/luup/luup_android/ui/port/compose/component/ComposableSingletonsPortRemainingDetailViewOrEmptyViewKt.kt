/*
 * Keeps one shared row-content lambda that renders the "use device" label in footnote bold with
 * the primary on-background color.
 */
package sc.luup.luup_android.ui.port.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsPortRemainingDetailViewOrEmptyViewKt {
    /**
     * The RowScope receiver lets this lambda be passed as content to a row-based composable, such
     * as a button.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
      @Composable fun RowScope.() {
        return Text(
          text = stringResource(R.string.port_use_device),
          style = LuupTheme.typography.footnoteBold,
          color = LuupTheme.colorToken.onBackgroundPrimary,
        )
      }
}
