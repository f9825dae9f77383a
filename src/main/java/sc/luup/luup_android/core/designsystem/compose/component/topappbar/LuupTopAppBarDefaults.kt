/*
 * Colours for the centre-aligned top bar, taken from the theme.
 */
package sc.luup.luup_android.core.designsystem.compose.component.topappbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object LuupTopAppBarDefaults {

    /**
     * The scrolled colour is set equal to containerColor, so the bar does not change colour on
     * scroll. The navigation icon, title and action icons always use onBackgroundPrimary, even
     * when another container colour is passed, so a custom container still has to contrast with
     * it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun centerAlignedTopAppBarColors(
        containerColor: Color = LuupTheme.colorToken.backgroundPrimary,
    ): TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = LuupTheme.colorToken.onBackgroundPrimary,
        titleContentColor = LuupTheme.colorToken.onBackgroundPrimary,
        actionIconContentColor = LuupTheme.colorToken.onBackgroundPrimary,
    )
}
