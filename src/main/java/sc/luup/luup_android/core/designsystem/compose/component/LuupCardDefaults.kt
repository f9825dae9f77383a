/*
 * Builds card colours from the theme's colour tokens and supplies LuupCard's default.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object LuupCardDefaults {

    /**
     * Reads LuupTheme during composition, so it must be called from a composable. Either colour
     * can be overridden on its own, and the other keeps its token.
     */
    @Composable
    fun cardColors(
        containerColor: Color = LuupTheme.colorToken.backgroundContainerPrimary,
        contentColor: Color = LuupTheme.colorToken.onBackgroundPrimary,
    ): CardColors = CardDefaults.cardColors(
        containerColor = containerColor,
        contentColor = contentColor,
    )
}
