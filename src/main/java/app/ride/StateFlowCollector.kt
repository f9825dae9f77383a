/*
 * Suspends while collecting the tracker's app process state flow, passing each emission through a
 * ForwardingCollector to an EffectCollector.
 */
package app.ride

import app.ui.dispatch.EffectCollector
import app.flow.ForwardingCollector
import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(private val tracker: AppStateTracker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        tracker.appProcessStateRepository.flow.collect(
            ForwardingCollector(2, ef.H_2(0), EffectCollector(tracker, 18))
        )
    }
}
