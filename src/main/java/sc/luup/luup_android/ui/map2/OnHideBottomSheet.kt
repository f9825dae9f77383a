/*
 * After a sheet is hidden, reopens the last sheet saved in history, or, when history is empty,
 * picks a fallback sheet by priority.
 */
package sc.luup.luup_android.ui.map2

import timber.log.Timber

private suspend fun Map2ViewModel.BottomSheetHandler.onHideBottomSheet(
    model: Map2ViewModel,
    type: BottomSheetType,
    isPresent: Boolean
) {
    history.removeLast()?.also {
        Timber.d("from history. $it")
        show(it)
    } ?: run {
        Timber.d(
            "history is empty.  %s, %s, %s, %s",
            "MapState: ${model._map2UiState.mapState}",
            "canShowReservationOngoing: $canShowReservationOngoing",
            "canShowReservationCancelled: $canShowReservationCancelled",
            "canShowCurrentPort: $canShowCurrentPort"
        )
        // The order sets priority: an ongoing reservation beats a cancelled one, which beats the
        // current port; if none applies, nothing is shown.
        when {
            canShowReservationOngoing ->
                show(BottomSheetType.Reservation.Ongoing)

            canShowReservationCancelled ->
                show(BottomSheetType.Reservation.Cancelled)

            canShowCurrentPort -> {
                // Compacts the port sheet's partial height unless the sheet being hidden was the
                // current port sheet and is still present.
                if (type !is BottomSheetType.CurrentPort || !isPresent) {
                    model._map2UiState.setBeforeRideCurrentPortPartialHeightToCompact()
                }
                show(BottomSheetType.CurrentPort)
            }
        }
    }
}
