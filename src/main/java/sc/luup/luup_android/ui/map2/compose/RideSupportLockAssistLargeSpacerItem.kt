/*
 * Holds a composable lambda with a LazyItemScope receiver that emits a 38 dp square Spacer, so a
 * lazy list can add a fixed large gap as one item.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RideSupportLockAssistLargeSpacerItem {
  public val content: @Composable
      (LazyItemScope.() -> Unit) =
      @Composable
      fun LazyItemScope.() {
        Spacer(Modifier.size(38.dp))
      }
}
