/*
 * Japanese-locale previews of the port confirmation dialog, rendered through LuupDialog inside
 * LuupTheme, covering the url argument of SelectedPortConfirmationDialogUiState.of.
 */
@file:JvmName("SelectedPortConfirmationDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog

@Preview(locale = "ja")
@Composable
fun SelectedPortConfirmationDialogPreview() {
    LuupTheme {
        // url = "" is blank, so of takes the Default branch without an image, the same path as the
        // null preview below.
        LuupDialog(
            uiState =
            SelectedPortConfirmationDialogUiState.of(
                url = "",
                portName = "Port name",
            ),
        )
    }
}

@Preview(locale = "ja")
@Composable
fun SelectedPortConfirmationDialogWithNoImagePreview() {
    LuupTheme {
        // A null url fails the isNullOrBlank check and yields the Default two-button layout.
        LuupDialog(
            uiState =
            SelectedPortConfirmationDialogUiState.of(
                url = null,
                portName = "Port name",
            ),
        )
    }
}
