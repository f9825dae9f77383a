/*
 * Returns at once if the business-hours and distance check reports it handled. Otherwise it shows
 * loading, runs the near-destination check, then switches back to main content.
 */
package app.location

import app.map.MainContentType
import kotlinx.coroutines.CoroutineScope

class SetLoadingState(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.rideMapState
        if (viewModel.checkBusinessHoursAndDistance(false).isHandled) return
        state.setLoadingState(MainContentType.LOADING)
        viewModel.checkLocationNearDestination(false)
        state.setLoadingState(MainContentType.MAIN_CONTENT)
    }
}
