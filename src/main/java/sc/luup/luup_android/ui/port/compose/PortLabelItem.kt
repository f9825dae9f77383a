/*
 * Maps a label's style type to its background color, icon and text color, with each method using
 * the same three-way branch.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.LabelItemStyleType

data class PortLabelItem(
    val styleType: LabelItemStyleType
) {
    /**
     * Composable because the colors come from theme tokens. Adding a style type needs a branch in
     * each of these when expressions.
     */
    @Composable
    fun getBackgroundColor() = when (styleType) {
        LabelItemStyleType.ALERT -> LuupTheme.colorToken.accentLightRed
        LabelItemStyleType.PRESENT -> LuupTheme.colorToken.accentLightGreen
        LabelItemStyleType.COUPON -> LuupTheme.colorToken.accentLightOrange
    }

    /**
     * A plain function, not composable, because it returns a drawable id from the design system's
     * resources rather than a theme value.
     */
    fun getImageRes() = when (styleType) {
        LabelItemStyleType.ALERT -> R.drawable.ic_global_alert
        LabelItemStyleType.PRESENT -> R.drawable.ic_map_gift
        LabelItemStyleType.COUPON -> R.drawable.ic_map_coupon
    }

    @Composable
    fun getTextColor() = when (styleType) {
        LabelItemStyleType.ALERT -> LuupTheme.colorToken.accentRed
        LabelItemStyleType.PRESENT -> LuupTheme.colorToken.accentGreen
        LabelItemStyleType.COUPON -> LuupTheme.colorToken.accentOrange
    }
}
