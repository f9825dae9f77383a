/*
 * Renders ComposableSingletonsCurrentPortKt.lambda17 inside a Material 3 Surface when invoked as a
 * composable.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCurrentPortKt10 {
    @Composable
    operator fun invoke() {
        Surface(content = ComposableSingletonsCurrentPortKt.lambda17)
    }
}
