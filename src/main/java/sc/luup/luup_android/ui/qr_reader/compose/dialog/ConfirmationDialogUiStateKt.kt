/*
 * Design-time preview that draws the confirmation dialog inside LuupTheme with Japanese sample
 * texts, building its state through ConfirmationDialogUiState.of.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog

@Preview(locale = "ja")
@Composable
fun ConfirmationDialogPreview() {
  LuupTheme {
    // Both click handlers are no-ops because the preview only shows the layout; the named
    // arguments may be given in any order.
    LuupDialog(
      ConfirmationDialogUiState.of(
        title = "再度読み取りますか？",
        generalButtonText  = "キャンセル",
        primaryButtonText = "再度読み取る",
      ),
      onPrimaryButtonClick = {},
      onGeneralButtonClick = {},
    )
  }
}
