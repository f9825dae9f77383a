/*
 * Suspending wrapper that delegates to the timer's handleReservationExpiration.
 */
package sc.luup.luup_android.ui.map2

internal suspend fun Map2ViewModel.ReservationManager.ReservationTimer.handleReservationExpirationResume() {
    handleReservationExpiration()
}
