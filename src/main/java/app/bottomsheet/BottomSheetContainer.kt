/*
 * Lays out sheet content against the bottom of the screen, lifted and faded according to a
 * SheetOffset. The gap between the max and current offsets, in pixels, gives both the bottom
 * padding and the visible fraction that drives alpha. Reading both values from MutableState means
 * the layout recomposes whenever either offset changes, so the content follows the sheet as it
 * moves.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object BottomSheetContainer {
    @Composable
    fun BottomSheetContainer(
        bottomSheetOffset: SheetOffset,
        content: @Composable () -> Unit
    ) {
        val maxOffsetPx = bottomSheetOffset.max.value
        val currentOffsetPx = bottomSheetOffset.current.value

        // Calculate how much space is below the sheet
        val density = LocalDensity.current
        // toInt truncates the pixel gap before the dp conversion, so part of a pixel is dropped.
        val contentBottomPadding = with(density) {
            (maxOffsetPx - currentOffsetPx).toInt().toDp()
        }

        // Keep at least 24dp above the bottom inset, more when the sheet takes more space
        val effectivePadding = maxOf(
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 24.dp,
            contentBottomPadding
        )

        // Fades the content out while the visible part of the sheet grows from 70% to 80%
        val visibleFraction = (maxOffsetPx - currentOffsetPx) / maxOffsetPx
        // Clamping to 0.7..0.8 maps the fraction to alpha 1..0. For example, 0.75 gives (0.75 -
        // 0.7) / 0.1 = 0.5, then 0.5 * -1 + 1 = 0.5; 0.7 or below stays opaque and 0.8 or above is
        // invisible.
        val contentAlpha = (visibleFraction.coerceIn(0.7f, 0.8f) - 0.7f) / (0.8f - 0.7f) * -1f + 1f

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = effectivePadding)
                .alpha(contentAlpha),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()

            // The spacer adds 12dp below the content, inside the bottom padding.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
