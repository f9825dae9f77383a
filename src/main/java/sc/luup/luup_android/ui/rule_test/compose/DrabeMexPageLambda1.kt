package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun RowScope.DrabeMexPageLambda1() {
    // Label for the check-rules-in-advance button. It needs a Row receiver and shares its color
    // and style with DrabeMexPageLambda2.
    Text(
        text = stringResource(id = R.string.traffic_rule_test_check_rules_advance_button), // Check rules advance button text
        color = LuupTheme.colorToken.onBackgroundReverse,
        style = LuupTheme.typography.bodyBold, // Check rules advance button text style
    )
}
