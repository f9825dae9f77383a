/*
 * Holds the marker wrappers for the end-ride payment UI and defaults to an empty list.
 */
package sc.luup.luup_android.ui.end_ride.compose

/**
 * [PaymentAmountMarker] 리스트 wrapping 클래스
 */
data class PaymentAmountMarkers(val elements: List<PaymentAmountMarker> = emptyList()) {
    companion object {
        /**
         * Equals any other empty instance because the comparison uses list equality.
         */
        fun empty() = PaymentAmountMarkers()
    }
}
