/*
 * Defines three looks for a port filter button as singleton subclasses, each taking its colours,
 * border and text style from LuupTheme. Every getter is @Composable, so the values can only be
 * read inside a composable and follow the current theme. RideableOn is filled with the theme
 * colour, ReturnableOn is outlined in that colour on the reverse background, and Off has no fill
 * or border with tertiary text. All three use footnoteBold, so only colour and border tell them
 * apart.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * [PortFilterButton] のボタンの表示スタイル
 */
sealed class PortFilterButtonStyle {
    @get:Composable
    abstract val backgroundColor: Color

    @get:Composable
    abstract val textColor: Color

    @get:Composable
    abstract val borderColor: Color

    @get:Composable
    abstract val borderWidth: Dp

    @get:Composable
    abstract val textStyle: TextStyle

    internal object RideableOn : PortFilterButtonStyle() {
        override val backgroundColor: Color @Composable get() = LuupTheme.colorToken.themeTheme
        override val textColor: Color @Composable get() = LuupTheme.colorToken.onBackgroundReverse
        override val borderColor: Color @Composable get() = Color.Transparent
        override val borderWidth: Dp @Composable get() = 0.dp
        override val textStyle: TextStyle @Composable get() = LuupTheme.typography.footnoteBold
    }

    internal object ReturnableOn : PortFilterButtonStyle() {
        override val backgroundColor: Color @Composable get() = LuupTheme.colorToken.onBackgroundReverse
        override val textColor: Color @Composable get() = LuupTheme.colorToken.themeTheme
        override val borderColor: Color @Composable get() = LuupTheme.colorToken.themeTheme
        override val borderWidth: Dp @Composable get() = 2.dp
        override val textStyle: TextStyle @Composable get() = LuupTheme.typography.footnoteBold
    }

    internal object Off : PortFilterButtonStyle() {
        override val backgroundColor: Color @Composable get() = Color.Transparent
        override val textColor: Color @Composable get() = LuupTheme.colorToken.onBackgroundTertiary
        override val borderColor: Color @Composable get() = Color.Transparent
        override val borderWidth: Dp @Composable get() = 0.dp
        override val textStyle: TextStyle @Composable get() = LuupTheme.typography.footnoteBold
    }
}
