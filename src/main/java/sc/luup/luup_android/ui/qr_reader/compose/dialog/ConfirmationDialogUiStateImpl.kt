/*
 * Wraps three nullable strings as AdaptiveString fields that satisfy the two-button dialog
 * contract, fixing every value once at construction.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

class ConfirmationDialogUiStateImpl internal constructor(
  title: String?,
  buttonText: String?,
  cancelButtonText: String?,
) : LuupDialogUiState.TwoButtonLayout.Default {
  /**
   * Always null, so the confirmation dialog shows no body text, only a title and two buttons.
   */
  override val description: AdaptiveString? = null

  /**
   * A null input becomes "" and not a bundled resource, so a missing title is shown as blank text.
   */
  override val title: AdaptiveString = AdaptiveString(title.orEmpty())
  override val primaryButtonText: AdaptiveString = AdaptiveString(buttonText.orEmpty())
  override val generalButtonText: AdaptiveString = AdaptiveString(cancelButtonText.orEmpty())
}
