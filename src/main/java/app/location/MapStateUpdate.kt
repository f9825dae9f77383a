/*
 * Applies a pre-ride settings change. It may refresh a port's availability. Then, only when every
 * confirmation item matches, it clears them, stores the new settings as the camera state and shows
 * the prohibition guide.
 */
package app.location

import app.model.Device2
import app.model.Port2
import app.model.PreRideInfo
import kotlinx.coroutines.CoroutineScope

class MapStateUpdate(
    val viewModel: LocationViewModel,
    val device: Device2,
    val port: Port2,
    val settings: PreRideInfo,
    val newSettings: PreRideInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val details = settings.details
        logger.info("_map2UiState.mapState: ${viewModel.mapState.getMapUiState()}")
        // The availability refresh depends only on the map UI state allowing reroute. It runs even
        // when the confirmation check below then returns early.
        if (viewModel.mapState.getMapUiState().allowReroute) {
            viewModel.mapPortBinder.updateAvailability(
                device = device,
                port = port,
            )
        }
        val flag = viewModel.allItemsMatch(details.confirmation)
        if (!flag) return
        details.confirmation?.clear()
        viewModel.cameraState = newSettings
        viewModel.prohibitionGuideBottomSheetPresenter.present()
    }
}
