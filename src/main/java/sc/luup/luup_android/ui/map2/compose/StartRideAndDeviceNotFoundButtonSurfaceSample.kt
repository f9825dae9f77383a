/*
 * Wraps startRideAndDeviceNotFoundButtonSample in a default Material 3 Surface, which supplies
 * background and content colors.
 */
@file:Suppress("ktlint")

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val startRideAndDeviceNotFoundButtonSurfaceSample: @Composable () -> Unit = {
    Surface(content = startRideAndDeviceNotFoundButtonSample)
}
