/*
 * Holds one shared composable lambda that renders RidingHistoryDetailContent in its main-content
 * state, with a fixed map position and callbacks that do nothing.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

internal object ComposableSingletonsRideHistoryDetailPage1 {
    internal val lambda1: @Composable () -> Unit =
        {
            val state =
                MutableRideHistoryDetailUiState().apply {
                    // This is set before the call, so the content receives MAIN_CONTENT rather
                    // than the state's initial value.
                    contentState = RideHistoryDetailUiState.ContentState.MAIN_CONTENT
                }
            // The last parameter is left at its default value.
            RidingHistoryDetailContent(
                true,
                state,
                { LatLng(35.6581, 139.7017) },
                { },
                { },
            )
        }
}
