/*
 * Inline composable drawing the close icon with material3 Icon.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R as CoreDesignsystemR

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun StartDrabeMexPageLambda2() {
    // No tint is given, so material3 uses the current LocalContentColor, unlike
    // CheckRulesAdvancePageLambda2.
    Icon(
        painter = painterResource(id = CoreDesignsystemR.drawable.ic_global_close), // Close icon
        contentDescription = null,
    )
}
