/*
 * Wraps the primary-button-only sample in a Material3 Surface for themed background and content
 * color.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun OneButtonOnlyPrimaryButtonSurfaceSample() {
    Surface {
        OneButtonOnlyPrimaryButtonSample()
    }
}
