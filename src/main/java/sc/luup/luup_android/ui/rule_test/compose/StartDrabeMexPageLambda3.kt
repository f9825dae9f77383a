/*
 * Inline composable showing the dialog description string.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

/**
 * The ColumnScope receiver means it can only be called inside a ColumnScope lambda, such as
 * Column's content.
 */
@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun ColumnScope.StartDrabeMexPageLambda3() {
    Text(text = stringResource(id = R.string.start_traffic_rule_test_description_dialog)) // Dialog description
}
