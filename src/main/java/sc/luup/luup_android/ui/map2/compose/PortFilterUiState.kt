/*
 * Holds the current device filter and port filter type; @Stable lets Compose skip recomposing
 * readers when these values stay unchanged.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.PortFilterType

@Stable
interface PortFilterUiState {
    val deviceFilterType: DeviceFilterType
    val filterType: PortFilterType
}
