/*
 * Renders one row of a lazy ride list: the ride at the given index, passed to RideItem with the
 * shared click callback, then a full-width divider 1 dp tall in the theme's outline color. The
 * list, callback and modifier are captured when the object is built, and each invocation reads
 * only the entry at its index.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Ride

private class RideItemContent(
    private val items: List<Ride>,
    private val onRideItemClick: (Ride) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie in 0 until items.size, or the lookup
        // throws IndexOutOfBoundsException.
        val ride = items[index]
        RideItem(
            ride = ride,
            onRideItemClick = onRideItemClick
        )
        // The stored modifier is applied to the divider, not to RideItem, so any caller modifiers
        // affect only the separator.
        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp),
            color = LuupTheme.colorToken.outlinePrimary
        )
    }
}
