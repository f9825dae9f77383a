/*
 * Chooses which bottom sheet to show each time the map state changes, using the handler's flags
 * rather than the emitted state, which is only logged.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BottomSheetStateCollector(
    private val handler: Map2ViewModel.BottomSheetHandler,
    private val model: Map2ViewModel,
) : FlowCollector<MapState> {

    override suspend fun emit(value: MapState) {
        Timber.d(
            "%s, %s, %s, %s",
            "snapshotFlow. MapState: $value",
            "canShowReservationOngoing: " + handler.canShowReservationOngoing,
            "canShowReservationCancelled: " + handler.canShowReservationCancelled,
            "canShowCurrentPort: " + handler.canShowCurrentPort
        )
        // The first true flag wins: an ongoing reservation, then a cancelled reservation, then a
        // cancelled device search, then the current port.
        if (handler.canShowReservationOngoing) {
            handler.show(BottomSheetType.Reservation.Ongoing)
        } else if (handler.canShowReservationCancelled) {
            handler.show(BottomSheetType.Reservation.Cancelled)
        } else if (handler.canShowDeviceSearchCancelled) {
            handler.show(BottomSheetType.DeviceSearch.Cancelled)
        } else if (handler.canShowCurrentPort) {
            handler.show(BottomSheetType.CurrentPort)
        } else if (!model._googleMapUiState.isDeviceSearchInProgress) {
            handler.hide()
        }
    }
}
