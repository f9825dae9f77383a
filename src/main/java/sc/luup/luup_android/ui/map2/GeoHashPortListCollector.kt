/*
 * Ends the first-load trace once and re-optimizes ports when the list size changes.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import sc.luup.luup_android.core.entity.Port

class GeoHashPortListCollector(private val model: Map2ViewModel) : FlowCollector<List<Port>> {
    override suspend fun emit(ports: List<Port>) {
        // The first-load trace ends once ports arrive with a known location.
        if (model._map2UiState.currentLocation != null && model.isFirstGeoHashPortListTrace) {
            model.firstGeoHashPortList.stop()
            model.isFirstGeoHashPortListTrace = false
        }

        // Only the count is compared, so 12 ports replaced by 12 others are not re-optimized.
        if (model.currentPortSize != ports.size)
            model.optimizeAllPorts(ports, "remote")
    }
}
