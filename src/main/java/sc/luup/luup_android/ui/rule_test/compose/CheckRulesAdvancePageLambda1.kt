/*
 * Empty inline composable; calling it emits no UI.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun CheckRulesAdvancePageLambda1() {
    // Renders no content
}
