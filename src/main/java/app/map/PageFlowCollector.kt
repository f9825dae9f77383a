package app.map

import androidx.compose.runtime.snapshotFlow
import app.ui.dispatch.EffectCollector

/**
 * Observes a value read from a [MapState] and hands each change to [GoogleMapActions].
 */
internal class PageFlowCollector(private val scope: MapState, private val collector: GoogleMapActions) {

    /**
     * Collects the snapshot flow built from [scope] and forwards every value through an [EffectCollector].
     */
    suspend fun collect() {
        // snapshotFlow emits again only when the value read from scope differs from the previous
        // one.
        snapshotFlow(MapStateReader(this.scope, 1)).collect(EffectCollector(this.collector, 23))
    }
}
