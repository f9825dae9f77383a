/*
 * Preview that draws the credit-card-not-registered dialog in LuupTheme with Japanese locale. It
 * builds its state as an inline object, not through the factory, so every text, title and message
 * included, comes from string resources.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

@Preview(locale = "ja")
@Composable
fun CreditCardNotRegisteredDialogPreview() {
  LuupTheme {
    LuupDialog(
      object : LuupDialogUiState.TwoButtonLayout.Default {
        override val title = AdaptiveString(R.string.credit_card_not_registered_dialog_title)
        override val description = AdaptiveString(R.string.credit_card_not_registered_dialog_message)
        override val primaryButtonText = AdaptiveString(R.string.credit_card_not_registered_dialog_primary_label)
        override val generalButtonText = AdaptiveString(R.string.common_close)
      },
      onPrimaryButtonClick = {},
      onGeneralButtonClick = {}
    )
  }
}
