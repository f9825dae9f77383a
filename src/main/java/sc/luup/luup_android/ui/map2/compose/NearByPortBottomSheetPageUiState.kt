/*
 * Holds the sheet's mutable loading flag and its nullable nearby-port list.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.Port

@Stable
interface NearByPortBottomSheetPageUiState {

    var isLoading: Boolean

    val nearByPortList: List<Port>?
}
