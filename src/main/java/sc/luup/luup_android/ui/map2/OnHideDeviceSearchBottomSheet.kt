/*
 * After a short delay, clears the device search map state and resumes the reservation sheet,
 * unless history still holds a device search sheet.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.delay

private suspend fun Map2ViewModel.BottomSheetHandler.onHideDeviceSearchBottomSheet(
    model: Map2ViewModel,
) {
    delay(400L)
    if (history.hasDeviceSearchType) return

    model._googleMapUiState.clearDeviceSearchState()
    tryResumeReservationBottomSheet()
}
