package sc.luup.luup_android.ui.router

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.router.compose.RouterPage

/**
 * The router's screen: the splash background, and the version dialogs when the view model shows one.
 */
@Composable
fun RouterScreen(viewModel: RouterViewModel) {
    LuupTheme {
        RouterPage(
            dialogUiState = viewModel::getDialogUiState,
            dialogActionHandler = viewModel.getDialogActionHandler(),
        )
    }
}
