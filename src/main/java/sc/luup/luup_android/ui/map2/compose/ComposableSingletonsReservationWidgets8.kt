package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable

/**
 * onSuccess is a no-op, so a successful support action triggers nothing here.
 */
internal val ComposableSingletonsReservationWidgets8: @Composable () -> Unit = {
    ReservationSupportButton(onSuccess = {})
}
