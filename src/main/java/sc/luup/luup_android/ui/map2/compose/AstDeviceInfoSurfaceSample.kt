@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Wraps the Ast device-info lambda in a Surface.
 */
internal val astDeviceInfoSurfaceSample: @Composable () -> Unit = {
    Surface(content = astDeviceInfoSample)
}
