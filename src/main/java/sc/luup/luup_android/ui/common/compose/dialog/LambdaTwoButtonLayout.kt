/*
 * Calls TwoButtonLayout with a new LambdaTwoButtonLayoutState and three two-argument callbacks
 * that ignore their arguments.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable

object LambdaTwoButtonLayout {

    @Composable
    operator fun invoke() {
        TwoButtonLayout(
            LambdaTwoButtonLayoutState(),
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }
}
