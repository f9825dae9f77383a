/*
 * Provides two Japanese-locale previews of the BLE instruction dialog, one in light mode and one
 * in night mode. Each passes a default BLEInstructionDialogUiState and a click handler that does
 * nothing, inside LuupTheme.
 */
@file:JvmName("BLEInstructionDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * This preview is private. The light-mode preview below is public, and it is the one the Showkase
 * component in this package calls.
 */
@Composable
@Preview(locale = "ja", uiMode = UI_MODE_NIGHT_YES)
private fun BLEInstructionDialogDarkModePreview() {
    LuupTheme {
        BLEInstructionDialog(
            state = BLEInstructionDialogUiState(),
            onClickGeneralButton = {}
        )
    }
}

@Composable
@Preview(locale = "ja")
fun BLEInstructionDialogPreview() {
    LuupTheme {
        BLEInstructionDialog(
            state = BLEInstructionDialogUiState(),
            onClickGeneralButton = {}
        )
    }
}
