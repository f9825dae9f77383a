/*
 * Fills the screen with the theme's primary background and, only when both a dialog state and a
 * handler are present, shows a dialog whose button and dismiss callbacks go to that handler.
 */
package sc.luup.luup_android.ui.router.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.router.RouterViewModel

@Composable
fun RouterPage(
    dialogUiState: () -> LuupDialogUiState?,
    dialogActionHandler: RouterViewModel.DialogActionHandler?,
    modifier: Modifier = Modifier,
) {
    // With no dialog to show, this renders only the background.
    Box(
        modifier = modifier.fillMaxSize().background(LuupTheme.colorToken.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // The state lambda is read inside the Box content, and remember keyed on handler keeps the
        // same method references across recompositions until the handler instance changes.
        dialogUiState()?.let { state ->
            dialogActionHandler?.let { handler ->
                LuupDialogLayout(
                    uiState = state,
                    onPrimaryButtonClick = remember(handler) { handler::onPrimaryButtonClick },
                    onSecondaryButtonClick = remember(handler) { handler::onSecondaryButtonClick },
                    onGeneralButtonClick = remember(handler) { handler::onGeneralButtonClick },
                    onDismissRequest = remember(handler) { handler::onDismissRequest },
                )
            }
        }
    }
}
