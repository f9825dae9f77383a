/*
 * Does the per-value filtering for DeviceSearchNotFoundFilter by wrapping the downstream
 * collector.
 */
package sc.luup.luup_android.ui.map2.compose

import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.ui.map2.BottomSheetType

// Forwards every device search state except NotFound.
class DeviceSearchNotFoundFilterCollector(
    private val collector: FlowCollector<BottomSheetType.DeviceSearch>,
) : FlowCollector<BottomSheetType.DeviceSearch> {
    override suspend fun emit(value: BottomSheetType.DeviceSearch) {
        // NotFound values are discarded outright, not delayed or replaced; all others reach the
        // downstream collector in the order received.
        if (value !is BottomSheetType.DeviceSearch.NotFound) collector.emit(value)
    }
}
