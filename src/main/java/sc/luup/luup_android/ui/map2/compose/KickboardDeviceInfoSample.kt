/*
 * Holds a composable rendering ReservationKickboardDeviceInfo with the fixed serial number
 * "12345".
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

internal val kickboardDeviceInfoSample: @Composable () -> Unit = {
    ReservationKickboardDeviceInfo(serialNumber = "12345")
}
