/*
 * Copies each non-null port from the service state holder's port flow into both the view model's
 * targetPort and the map state's destination port. Null emissions leave both unchanged.
 */
package app.location

import kotlinx.coroutines.CoroutineScope

class CollectPortFlow(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = viewModel.serviceStateHolder.portFlow
        stateFlow.collect { port ->
            if (port != null) {
                viewModel.targetPort = port
                viewModel.mapState.setDestinationPort(port)
            }
        }
    }
}
