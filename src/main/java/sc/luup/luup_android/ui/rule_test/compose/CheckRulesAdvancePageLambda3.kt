/*
 * Inline composable showing CheckRulesAdvanceContent with an empty rule list and no-op click
 * handlers.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun CheckRulesAdvancePageLambda3() {
    CheckRulesAdvanceContent(
        rules = listOf(),
        onItemClick = { },
        onCheckIsShowListClick = { },
    )
}
