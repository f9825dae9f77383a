/*
 * Compose previews that render LuupDialog inside LuupTheme with the Japanese locale, one for each
 * branch of RideStartMessageDialogUiState.of. The JvmName annotation fixes the generated class
 * name for these top-level functions.
 */
@file:JvmName("RideStartMessageDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog

@Preview(locale = "ja")
@Composable
fun RideStartMessageDialogPreview() {
    LuupTheme {
        // linkText is empty here, so of returns the one-button layout. The "\n" in the title shows
        // how a two-line title renders.
        LuupDialog(
            uiState = RideStartMessageDialogUiState.of(
                launchMessage = LaunchMessage(
                    id = "0",
                    image = "",
                    title = "これは\nタイトルです",
                    body = "これは本文です",
                    link = "",
                    linkText = ""
                )
            )
        )
    }
}

@Preview(locale = "ja")
@Composable
fun RideStartMessageDialogWithPrimaryButtonPreview() {
    LuupTheme {
        // Identical input except for a non-empty linkText, which switches of to the two-button
        // layout with that text on the primary button.
        LuupDialog(
            uiState = RideStartMessageDialogUiState.of(
                launchMessage = LaunchMessage(
                    id = "0",
                    image = "",
                    title = "これは\nタイトルです",
                    body = "これは本文です",
                    link = "",
                    linkText = "主ボタン"
                )
            )
        )
    }
}
