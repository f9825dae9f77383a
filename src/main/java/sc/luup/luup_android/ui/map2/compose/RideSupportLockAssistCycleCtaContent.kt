/*
 * Holds a composable lambda with a RowScope receiver, so it can only run inside a layout that
 * provides a RowScope. It draws an unlocking icon, a 6 dp gap and the
 * ride_support_locking_cycle_cta string in bold, with icon and text sharing the theme's reverse
 * on-background colour.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal object RideSupportLockAssistCycleCtaContent {
  public val content:
      @Composable
      (RowScope.() -> Unit) =
      @Composable
      fun RowScope.() {
        // A null description marks the icon as decorative, so the text label carries the meaning
        // for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_unlocking_fill),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundReverse
        )
        Spacer(Modifier.size(6.dp))
        Text(
            text = stringResource(R.string.ride_support_locking_cycle_cta),
            style = LuupTheme.typography.bodyBold,
            color = LuupTheme.colorToken.onBackgroundReverse,
        )
      }
}
