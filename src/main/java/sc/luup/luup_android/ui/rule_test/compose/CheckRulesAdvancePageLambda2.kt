/*
 * Inline composable drawing the close icon tinted with the theme's onBackgroundSecondary color.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R as CoreDesignsystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun CheckRulesAdvancePageLambda2() {
    // A null contentDescription leaves the icon without an accessibility label, so any label must
    // come from its parent.
    Icon(
        painter = painterResource(id = CoreDesignsystemR.drawable.ic_global_close), // Close icon
        contentDescription = null,
        tint = LuupTheme.colorToken.onBackgroundSecondary, // Close icon tint color
    )
}
