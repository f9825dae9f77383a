/*
 * Extends the device search state with an optional searched place for the map.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.search.SearchPlace

@Stable
interface GoogleMapUiState : DeviceSearchUiState {
    val searchPlace: SearchPlace?
}
