/*
 * Shows the unlock-bike dialog in the IDE preview in the Japanese locale, using the default state
 * and a trailing lambda that does nothing.
 */
@file:JvmName("UnLockBikeDialogUiStateKt")

package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
@Preview(locale = "ja")
fun UnLockBikeDialogPreview() {
    LuupTheme {
        UnLockBikeDialog(
            UnLockBikeDialogUiState()
            ) {
        }
    }
}
