/*
 * Refreshes the remaining reservation time every second from the riding ride's expiresAt until the
 * ride is gone or the reservation expires.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun Map2ViewModel.ReservationManager.ReservationTimer.updateReserveRemainTimeLoop(model: Map2ViewModel) {
    do {
        // With no ride or expiry time, the loop stops without handling expiry.
        val expiresAt = model._map2UiState.ridingRide?.expiresAt ?: break
        updateRemainingTime(expiresAt)

        if (model._reservationBottomSheetUiState.isReservationExpired()) {
            handleReservationExpiration()
            break
        }

        delay(1000.milliseconds)
    } while (!model._reservationBottomSheetUiState.isReservationExpired())
}
