/*
 * Factory that turns a nullable title and message into a one-button dialog state; the Impl class
 * decides the fallbacks for blank input.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object DeviceNotFoundAtReservedDeparturePortDialogUiState {

  fun of(title: String?, message: String?): LuupDialogUiState {
    return DeviceNotFoundAtReservedDeparturePortDialogUiStateImpl(
      title = title,
      message = message,
    )
  }
}
