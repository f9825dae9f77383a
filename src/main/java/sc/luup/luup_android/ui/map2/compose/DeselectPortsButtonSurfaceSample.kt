/*
 * Preview that wraps DeselectPortsButtonSample in a Material 3 Surface, so the button is drawn on
 * the surface's themed background.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DeselectPortsButtonSurfaceSample() {
    Surface {
        DeselectPortsButtonSample()
    }
}
