/*
 * Draws a small close icon that, when tapped, runs the clear-text callback passed to the
 * constructor. The composable is an extension on AnimatedVisibilityScope, so it is meant to be
 * called from inside an AnimatedVisibility content block.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

internal class SearchFormClearIcon(private val onClearText: () -> Unit) {

  @Composable
  fun AnimatedVisibilityScope.invoke() {
    val painter = painterResource(id = R.drawable.ic_global_close)
    val tint = LuupTheme.colorToken.onBackgroundSecondary
    val modifier = Modifier.size(size = 20.dp)
    // An unbounded ripple spreads past the 20dp icon bounds, which gives a round touch highlight
    // around the glyph.
    val indication = ripple(bounded = false)
    // Remembered, so the same interaction source survives recompositions and the ripple state is
    // not reset while pressed.
    val interactionSource = remember { MutableInteractionSource() }
    // contentDescription is null, so accessibility services get no label for this icon.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClearText,
            ),
        tint = tint,
    )
  }
}
