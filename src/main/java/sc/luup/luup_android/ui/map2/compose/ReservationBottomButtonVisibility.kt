/*
 * Exposes two read-only Boolean flags for reservation bottom button visibility.
 */
package sc.luup.luup_android.ui.map2.compose

interface ReservationBottomButtonVisibility {
    val isReservationOngoingBottomButtonVisible: Boolean
    val isReservationCancelledBottomButtonVisible: Boolean
}
