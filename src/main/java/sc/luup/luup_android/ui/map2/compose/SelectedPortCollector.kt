/*
 * Passes each non-null port from the flow to actions.onShowJaltaRex and ignores null emissions.
 */
package sc.luup.luup_android.ui.map2.compose

import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.core.entity.Port

internal class SelectedPortCollector(
    private val actions: GoogleMapActions,
) : FlowCollector<Port?> {
    override suspend fun emit(value: Port?) {
        value?.let { actions.onShowJaltaRex(it) }
    }
}
