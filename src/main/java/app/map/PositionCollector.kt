package app.map

import androidx.compose.runtime.snapshotFlow
import app.map.EventHandlerHolder
import app.nfc.RideUiState
import app.ride.flow.DispatchingCollector
import kotlinx.coroutines.CoroutineScope

/** Collects snapshot changes read from the ride UI state and dispatches them together with the camera state. */
class PositionCollector(
    val rideUiState: RideUiState?,
    val eventHolder: EventHandlerHolder?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The snapshot flow emits whenever state read through RideUiStateReader changes, so collect
     * suspends until the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val rideUiState = rideUiState
        val flow = snapshotFlow(RideUiStateReader(rideUiState, 0))
        val collector = DispatchingCollector(22, rideUiState, eventHolder)
        flow.collect(DispatchingCollector(23, collector, rideUiState))
    }
}
