/*
 * Keeps a single shared composable lambda that renders RideHistoryDetailContentIndicatorPreview,
 * taking no arguments.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRideHistoryDetailContentIndicatorPreview {
    internal val lambda1: @Composable () -> Unit =
        {
            RideHistoryDetailContentIndicatorPreview()
        }
}
