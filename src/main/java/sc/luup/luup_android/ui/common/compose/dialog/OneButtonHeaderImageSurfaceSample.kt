/*
 * Wraps the header-image sample in a Material3 Surface, which supplies themed background and
 * content color.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun OneButtonHeaderImageSurfaceSample() {
    Surface {
        OneButtonHeaderImageSample()
    }
}
