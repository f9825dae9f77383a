/*
 * Logs any error raised by the behavior list flow through Timber and emits nothing in its place.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import sc.luup.luup_android.core.entity.Behavior
import timber.log.Timber

private suspend fun FlowCollector<List<Behavior>>.onBehaviorFlowError(e: Throwable) {
    Timber.e(e)
}
