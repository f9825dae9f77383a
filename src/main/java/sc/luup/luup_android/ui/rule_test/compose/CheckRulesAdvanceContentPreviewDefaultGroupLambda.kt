/*
 * Inline composable that just calls CheckRulesAdvanceContentPreview, taking no arguments.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun CheckRulesAdvanceContentPreviewDefaultGroupLambda() {
    CheckRulesAdvanceContentPreview()
}
