package app.map

import androidx.compose.runtime.snapshotFlow
import app.event.EventHandlerHolder
import app.ride.flow.DispatchingCollector

/**
 * Observes a value read from a [MapState] and dispatches each change to an [EventHandlerHolder].
 */
internal class EventFlowCollector(private val scope: MapState, private val collector: EventHandlerHolder) {
    /**
     * Collects the snapshot flow built from [scope] and forwards every value through a [DispatchingCollector].
     */
    suspend fun collect() {
        // Unchanged reads are not re-emitted. The dispatching collector also receives scope
        // itself, not only the emitted value.
        snapshotFlow(MapStateReader(this.scope, 2))
            .collect(DispatchingCollector(21, this.scope, this.collector))
    }
}
