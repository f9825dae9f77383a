/*
 * For each list of nearby ports emitted, it adds a map pin for the first port only. An empty list
 * adds nothing.
 */
package app.location

import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel
        viewModel.nearbyPortSource.nearbyPorts.collect { nearbyPorts ->
            val firstPort = if (nearbyPorts.isNotEmpty()) {
                nearbyPorts[0]
            } else {
                null
            }
            with(viewModel) {
                if (firstPort != null) {
                    var mapUiState = mapState.getMapUiState()
                    // With no destination port set, an AfterRideState is swapped for
                    // SelectedOrBeforeRideState before the pin is added. Every other state passes
                    // through unchanged.
                    if (viewModel.mapState.getDestinationPort() == null && mapUiState is AfterRideState) mapUiState = SelectedOrBeforeRideState
                    viewModel.mapPortBinder.addPinFromPort(portSummary = firstPort, mapUiState = mapUiState)
                }
            }
        }
    }
}
