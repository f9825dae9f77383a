/*
 * Wraps a device search flow so collectors never receive NotFound, by routing each upstream value
 * through DeviceSearchNotFoundFilterCollector on every collect.
 */
package sc.luup.luup_android.ui.map2.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sc.luup.luup_android.ui.map2.BottomSheetType

class DeviceSearchNotFoundFilter(
    private val flow: Flow<BottomSheetType.DeviceSearch>,
) : Flow<BottomSheetType.DeviceSearch> {
    override suspend fun collect(collector: FlowCollector<BottomSheetType.DeviceSearch>) {
        flow.collect(DeviceSearchNotFoundFilterCollector(collector))
    }
}
