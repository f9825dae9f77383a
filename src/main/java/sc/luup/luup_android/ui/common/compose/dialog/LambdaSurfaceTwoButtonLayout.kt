/*
 * Wraps LambdaTwoButtonLayout in a Material 3 Surface, which supplies its background and default
 * content color.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object LambdaSurfaceTwoButtonLayout {

    @Composable
    operator fun invoke() {
        Surface {
            LambdaTwoButtonLayout()
        }
    }
}
