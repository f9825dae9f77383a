package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun RowScope.DrabeMexPageLambda2() {
    // Same color and style as DrabeMexPageLambda1, with only the string resource differing.
    // Change both together when restyling.
    Text(
        text = stringResource(id = R.string.traffic_rule_test_start_traffic_rule_test_button), // Start traffic rule test button text
        color = LuupTheme.colorToken.onBackgroundReverse,
        style = LuupTheme.typography.bodyBold, // Start traffic rule test button text style
    )
}
