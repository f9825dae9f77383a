/*
 * Factory that hides the confirmation dialog's state class behind LuupDialogUiState, turning three
 * raw nullable texts into a two-button state.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object ConfirmationDialogUiState {

  fun of(title: String?, primaryButtonText: String?, generalButtonText: String?): LuupDialogUiState {
    return ConfirmationDialogUiStateImpl(title, primaryButtonText, generalButtonText)
  }
}
