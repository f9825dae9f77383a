/*
 * Wraps a finish-ride marker so the UI reads only its text.
 */
package sc.luup.luup_android.ui.end_ride.compose

import sc.luup.luup_android.core.entity.FinishRideMarker

/**
 * [FinishRideMarker]의 UI를 위한 wrapper
 */
data class PaymentAmountMarker(private val marker: FinishRideMarker) {
    /**
     * Equality still compares the whole private marker, not just this text.
     */
    val message = marker.text
}
