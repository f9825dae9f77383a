/*
 * Shows the device filter, with BOTH preselected, inside a Material Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun DeviceFilterSurface() = Surface {
    DeviceFilterBoth()
}
