/*
 * Stores each nearby-port list on the bottom-sheet page state after the view model's
 * updateAllPortType has run on it.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import sc.luup.luup_android.core.entity.Port

class NearByPortListCollector(private val model: Map2ViewModel) : FlowCollector<List<Port>> {
    override suspend fun emit(data: List<Port>) {
        model._nearByPortBottomSheetPageUiState.nearByPortList = with(model) { data.updateAllPortType() }
    }
}
