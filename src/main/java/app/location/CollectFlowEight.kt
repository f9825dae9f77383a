/*
 * Collects dialog events from the view model's event bus. A SyncPreviousDialog payload becomes the
 * pending ride state, a SyncPrevious payload triggers a reservation confirmation, and any other
 * payload is ignored.
 */
package app.location

import app.ui4.AdaptiveString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CollectFlowEight(
    val viewModel: LocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.map2DialogEventBus.events.collect { payload ->
            when (payload) {
                is AdaptiveString.SyncPreviousDialog -> {
                    viewModel.mapState.pendingRideState.value = payload.location
                }
                is AdaptiveString.SyncPrevious -> {
                    // Collect handles one event at a time, so this 500 ms pause also holds back
                    // the next event.
                    delay(500)
                    viewModel.handleConfirmReservation()
                }
                else -> {}
            }
        }
    }
}
