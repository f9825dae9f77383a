/*
 * Places the centred title section sample inside a Material Surface, leaving every other Surface
 * parameter at its default.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object BottomSheetWidgetsLambda4 {
    @Composable
    operator fun invoke() {
        Surface(
            content = { BottomSheetCenterTitleSectionSample() }
        )
    }
}
