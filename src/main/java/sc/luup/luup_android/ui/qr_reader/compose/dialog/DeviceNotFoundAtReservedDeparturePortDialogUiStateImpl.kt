/*
 * Builds the one-button state for the device-not-found dialog. A caller text replaces each bundled
 * string only when the text is non-empty, and the close label is always a resource.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

class DeviceNotFoundAtReservedDeparturePortDialogUiStateImpl internal constructor(
  title: String?,
  message: String?,
) : LuupDialogUiState.OneButtonLayout.Default {

  // Blank server texts fall back to the bundled strings
  override val title: AdaptiveString =
    if (title.isNullOrEmpty()) {
      // isNullOrEmpty treats null and "" alike, but a text of one space is not empty, so it is
      // shown as given rather than replaced.
      AdaptiveString(R.string.device_not_found_at_reserved_departure_port_dialog_title)
    } else {
      AdaptiveString(title)
    }
  /**
   * The same rule applies to the description: a null or "" message gives the bundled message, and
   * any other string is used directly.
   */
  override val description: AdaptiveString =
    if (message.isNullOrEmpty()) {
      AdaptiveString(R.string.device_not_found_at_reserved_departure_port_dialog_message)
    } else {
      AdaptiveString(message)
    }
  /**
   * The one-button layout has no primary label, so the general close button is the dialog's only
   * action.
   */
  override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
}
