/*
 * Holds a composable that renders ReservationCycleDeviceInfo, passing it no arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val cycleDeviceInfoSample: @Composable () -> Unit = {
    ReservationCycleDeviceInfo()
}
