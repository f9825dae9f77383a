/*
 * Cancels the current ride reservation behind a loading state, then returns to the main content
 * whether the cancel call succeeds or fails.
 */
package sc.luup.luup_android.ui.map2

import sc.luup.luup_android.ui.map2.compose.Map2UiState

import timber.log.Timber

suspend fun Map2ViewModel.cancelRideReservation() {
    _map2UiState.contentState = Map2UiState.ContentState.LOADING

    // 요청 중인 예약 상태 취소 요청
    serviceStateHolder.onReservationCanceled()

    runCatching {
        rideReserveCancelUseCase.invoke()
    }.onSuccess {
        // The ride is cleared first, so every sheet below is updated with a null ride.
        _map2UiState.ridingRide = null

        _reservationBottomSheetUiState.updateBy(
            ride = _map2UiState.ridingRide,
            expirationSeconds = 0L
        )

        _reservationSupportBottomSheetUiState.updateBy(
            ride = _map2UiState.ridingRide
        )

        _deviceSearchBottomSheetUiState.updateBy(
            expirationSeconds = 0L,
            ride = _map2UiState.ridingRide
        )

        refreshMapState()
        updateCameraPositionState()

        eventManager.updateRideInfoForEventLog()
    }.onFailure { e ->
        Timber.e(e)
        // On failure the error is only logged and shown, and ridingRide stays set.
        dialogPresenter.showGeneralError(e)
    }

    // This is reached on both paths because runCatching absorbs the exception.
    _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
}
