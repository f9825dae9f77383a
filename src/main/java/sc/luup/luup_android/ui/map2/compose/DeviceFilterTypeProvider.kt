/*
 * Reads the non-null device filter type from the port filter UI state on each call.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.DeviceFilterType

internal class DeviceFilterTypeProvider(private val portFilterUiState: PortFilterUiState) : () -> DeviceFilterType {
    override fun invoke(): DeviceFilterType = portFilterUiState.deviceFilterType
}
