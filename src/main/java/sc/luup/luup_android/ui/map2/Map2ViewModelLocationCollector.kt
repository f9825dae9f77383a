/*
 * Takes each location from the flow, stores it as the current location and passes it to the
 * previous-location use case. Only in the pre-ride state does it also update the map,
 * reservation-support sheet and device-search sheet states.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.core.entity.LuupLocation

/**
 * [LuupLocation] を更新するハンドラー。
 */
internal class Map2ViewModelLocationCollector(
    private val model: Map2ViewModel,
) : FlowCollector<LuupLocation> {
    override suspend fun emit(location: LuupLocation) {
        model._map2UiState.currentLocation = location
        model.previousLocationUseCase.setLocation(location)

        // リアルタイムな位置情報の更新に応じて、各種UIの内容を更新
        if (model._map2UiState.mapState.isPreRideState) {
            model._googleMapUiState.updateBy(location)
            // === 予約直後パネル内部の状態更新 ===
            model._reservationSupportBottomSheetUiState.updateBy(userLocation = location)
            // === リアルタイムな位置情報に応じて、
            // デバイス探し用BottomSheet状態を更新 ===
            model._deviceSearchBottomSheetUiState.updateBy(userLocation = location)
        }
    }
}
