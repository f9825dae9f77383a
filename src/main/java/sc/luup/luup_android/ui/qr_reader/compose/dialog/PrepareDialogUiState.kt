/*
 * Offers a factory that hands out the internal PrepareDialogState as the public LuupDialogUiState
 * type, plus a Japanese-locale preview wrapped in the app theme.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

@Preview(locale = "ja")
@Composable
fun PrepareDialogPreview() {
    LuupTheme {
    }
}

object PrepareDialogUiState {
    /**
     * The return type must be the public base type, because a public function cannot expose the
     * internal class; null arguments are passed through unchanged.
     */
    fun of(title: String?, message: String?): LuupDialogUiState {
        return PrepareDialogState(title, message)
    }
}
