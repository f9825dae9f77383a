package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun StartDrabeMexPageLambda1() {
    // Same string and style as PassedDrabeMexPageTitle, but this uses material3 Text
    // instead of material Text.
    Text(
        text = stringResource(id = R.string.traffic_rule_test_title_label), // Traffic rule test title label
        style = LuupTheme.typography.calloutBold, // Traffic rule test title label text style
    )
}
