package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * onClick is a no-op, so a tap triggers nothing here.
 */
internal val reservationSupportButtonSample: @Composable () -> Unit = {
    ReservationSupportButton(onClick = {})
}
