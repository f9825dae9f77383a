/*
 * Fills the sheet's lazy list: each call builds a DeviceSearchCancelledBottomSheetItem from the
 * actions and state, then adds it as the list's only item.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.lazy.LazyListScope

internal class DeviceSearchCancelledBottomSheetList(
    private val actions: DeviceSearchBottomSheetActions,
    private val uiState: DeviceSearchBottomSheetUiState,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val itemContent = DeviceSearchCancelledBottomSheetItem(
            actions = actions,
            uiState = uiState,
        )
        scope.apply {
            // The fixed key "content" keeps this single item's identity stable across
            // recompositions.
            item(key = "content") {
                itemContent(this)
            }
        }
    }
}
