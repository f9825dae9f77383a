/*
 * Suspends while collecting the wrapped event channel into an EffectCollector built from the focus
 * holder and manager.
 */
package app.pin

import app.coroutines2.EventChannel
import app.flow.ListItem
import app.focus.FocusManager
import app.focus.FocusRequesterHolder
import app.ui.dispatch.EffectCollector

internal class FlowCollectorJob(private val flow: EventChannel, private val observer: FocusRequesterHolder, private val scope: FocusManager) {
    suspend fun run() = ListItem(flow, true).collect(EffectCollector(observer, scope))
}
