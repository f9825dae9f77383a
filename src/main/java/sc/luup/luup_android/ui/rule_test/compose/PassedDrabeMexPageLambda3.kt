package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The RowScope receiver means this can only be called inside Row content, such as a button label.
 * The text uses the reverse on-background color.
 */
@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun RowScope.PassedDrabeMexPageLambda3() {
    Text(
        text = stringResource(id = R.string.passed_traffic_rule_test_button), // Passed traffic rule test button text
        color = LuupTheme.colorToken.onBackgroundReverse,
        style = LuupTheme.typography.bodyBold, // Passed traffic rule test button text style
    )
}
