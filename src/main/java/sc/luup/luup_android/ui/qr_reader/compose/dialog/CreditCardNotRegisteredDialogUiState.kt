/*
 * Factory that turns a caller's nullable title and message into a two-button dialog state and
 * exposes it only as LuupDialogUiState.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object CreditCardNotRegisteredDialogUiState {

  fun of(
    title: String?,
    message: String?,
  ): LuupDialogUiState {
    return CreditCardNotRegisteredDialogUiStateImpl(
      title = title,
      message = message,
    )
  }
}
