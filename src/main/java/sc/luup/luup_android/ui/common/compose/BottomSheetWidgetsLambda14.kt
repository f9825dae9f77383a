/*
 * Places BottomSheetWidgetsLambda13 inside a Material Surface, leaving every other Surface
 * parameter at its default value.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object BottomSheetWidgetsLambda14 {
    @Composable
    operator fun invoke() {
        Surface(
            content = { BottomSheetWidgetsLambda13() }
        )
    }
}
