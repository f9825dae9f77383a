/*
 * Inline wrapper; Kotlin copies its one preview call into each caller's body.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable

/**
 * Parameterless composable that renders PassedDrabeMexContentPreview unchanged.
 */
@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun PassedDrabeMexContentPreviewDefaultGroupLambda() {
    PassedDrabeMexContentPreview()
}
