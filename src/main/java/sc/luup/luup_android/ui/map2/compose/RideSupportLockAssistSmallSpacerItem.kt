/*
 * Holds a composable lambda with a LazyItemScope receiver that emits an 8 dp square Spacer, so a
 * lazy list can add a fixed small gap as one item.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RideSupportLockAssistSmallSpacerItem {
  public val content: @Composable
      (LazyItemScope.() -> Unit) =
      @Composable
      fun LazyItemScope.() {
        Spacer(Modifier.size(8.dp))
      }
}
