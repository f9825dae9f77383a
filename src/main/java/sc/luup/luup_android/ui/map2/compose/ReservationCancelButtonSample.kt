/*
 * Renders ReservationCancelButton with an empty click handler, so tapping it has no effect.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

val reservationCancelButtonSample: @Composable () -> Unit =
    @Composable {
        ReservationCancelButton(onClick = {})
    }
