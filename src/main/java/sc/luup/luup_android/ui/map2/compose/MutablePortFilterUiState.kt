/*
 * Backs the port filter with Compose mutable state, so reading either field in composition
 * recomposes on change. It defaults to rideable ports and both device kinds.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

class MutablePortFilterUiState: PortFilterUiState {
    override var filterType: PortFilterType by mutableStateOf(PortFilterType.RIDEABLE)
    override var deviceFilterType: DeviceFilterType by mutableStateOf(DeviceFilterType.BOTH)
}
