/*
 * Builds the credit-card-not-registered dialog state: the title and body come from the caller, and
 * both button labels are fixed string resources.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

class CreditCardNotRegisteredDialogUiStateImpl internal constructor(
  title: String?,
  message: String?,
) : LuupDialogUiState.TwoButtonLayout.Default {
  /**
   * Null becomes "", with no resource fallback, so a missing title or message renders blank,
   * unlike the device-not-found dialog.
   */
  override val title: AdaptiveString = AdaptiveString(title.orEmpty())
  override val description: AdaptiveString = AdaptiveString(message.orEmpty())
  /**
   * The button labels ignore caller input: the primary button always uses the card dialog label
   * and the general button always uses the common close text.
   */
  override val primaryButtonText: AdaptiveString =
    AdaptiveString(R.string.credit_card_not_registered_dialog_primary_label)

  override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
}
