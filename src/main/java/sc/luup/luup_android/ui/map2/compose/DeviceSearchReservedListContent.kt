/*
 * Adds the reserved-state content to a lazy list as a single item with the fixed key "content".
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.deviceSearchReservedListContent(
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
) {
    item(
        key = "content",
    ) {
        deviceSearchReservedItemContent(uiState, actions)
    }
}
