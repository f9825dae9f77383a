package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds the current port content as a single keyed item to the list.
 */
internal fun LazyListScope.CurrentPortLazyContent(
    actions: CurrentPortBottomSheetActions,
    uiState: CurrentPortUiState,
    interactionSource: MutableInteractionSource,
) {
    // Fixed key "content" keeps this item's identity across updates; adding this twice to one list
    // duplicates the key, which LazyList rejects.
    item(
        contentType = null,
        key = "content",
        content = {
            CurrentPortItemContent(
                actions = actions,
                uiState = uiState,
                interactionSource = interactionSource,
            )
        },
    )
}
