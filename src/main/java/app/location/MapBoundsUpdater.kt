/*
 * Reads the zones, camera target and viewport bounds, runs checkZoneMembership on the checker's
 * defaultDispatcher, and updates the network banner once that finishes.
 */
package app.location

import app.camera.EventHandlerHolder
import kotlinx.coroutines.withContext

suspend fun updateMapBounds(viewModel: LocationViewModel, mapState: EventHandlerHolder) {
    val dispatcher = viewModel.serviceAreaChecker
    val zones = viewModel.rideState.zones.value
    val center = mapState.location().target
    val bounds = mapState.mapState()?.viewport()?.bounds
    
    withContext(dispatcher.defaultDispatcher) {
        checkZoneMembership(dispatcher, zones, center, bounds)
    }
    viewModel.updateNetworkBanner()
}
