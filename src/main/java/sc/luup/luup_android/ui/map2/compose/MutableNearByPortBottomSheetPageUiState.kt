/*
 * Holds the nearby-port sheet's state as Compose mutable state: the port list starts null and
 * loading starts false.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Port

class MutableNearByPortBottomSheetPageUiState : NearByPortBottomSheetPageUiState {
    override var nearByPortList: List<Port>? by mutableStateOf(null)
    override var isLoading: Boolean by mutableStateOf(false)
}
