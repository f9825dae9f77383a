/*
 * Previews the no-internet dialog in the Japanese locale, inside the app theme, using the UI
 * state's default title, description and button texts.
 */
@file:JvmName("NoInternetConnectionDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupAdaptiveDialog

/**
 * ネット接続がないときのお知らせダイアログのPreview
 */
@Preview(locale = "ja")
@Composable
fun NoInternetConnectionDialogPreview() {
    LuupTheme {
        // The callbacks are empty, so retry and dismiss do nothing here.
        LuupAdaptiveDialog(
            uiState = NoInternetConnectionDialogUiState(),
            isShown = true,
            onPrimaryAction = { },
            onGeneralAction = { },
            onDismissRequest = { },
        )
    }
}
