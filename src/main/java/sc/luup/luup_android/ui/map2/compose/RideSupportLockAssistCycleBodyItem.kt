/*
 * Supplies one lazy-list item that shows the locking-cycle body text, in callout style and the
 * primary on-background colour.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Being an object, this holds one content lambda that every caller shares.
 */
internal object RideSupportLockAssistCycleBodyItem {
  /**
   * The LazyItemScope receiver means this fits only a lazy-list item slot; nothing inside uses the
   * scope itself.
   */
  public val content: @Composable
      (LazyItemScope.() -> Unit) =
      @Composable
      fun LazyItemScope.() {
        // Locking-cycle body text. Its 8.dp top padding adds to any spacer item placed just before
        // it.
        Text(
            text = stringResource(R.string.ride_support_locking_cycle_body),
            modifier = Modifier.padding(top = 8.dp),
            style = LuupTheme.typography.calloutRegular,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )
      }
}
