/*
 * Returns GoogleMapUiState's current device search state, possibly null, each time it is invoked.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.ui.map2.BottomSheetType

internal class DeviceSearchSupplier(
    private val googleMapUiState: GoogleMapUiState,
) : () -> BottomSheetType.DeviceSearch? {
    override fun invoke() = googleMapUiState.deviceSearchState
}
