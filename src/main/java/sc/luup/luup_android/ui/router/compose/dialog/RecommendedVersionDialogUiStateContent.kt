/*
 * Renders LuupDialogLayout with a default-constructed RecommendedVersionDialogUiState and empty
 * content slots.
 */
package sc.luup.luup_android.ui.router.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

@Composable
internal fun RecommendedVersionDialogUiStateContent() {
    // Each slot lambda ignores both of its arguments and emits nothing, so only the layout itself
    // and the state are exercised.
    LuupDialogLayout(
        uiState = RecommendedVersionDialogUiState(),
        title = { _, _ -> },
        message = { _, _ -> },
        triggerButton = { _, _ -> },
        cancelButton = { _, _ -> }
    )
}
