/*
 * Renders BottomSheetTitle with a fixed Japanese literal as its text.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.runtime.Composable

internal object BottomSheetTitleSample {
    @Composable
    operator fun invoke() {
        BottomSheetTitle("タイトル")
    }
}
