/*
 * Preview that draws the device-not-found dialog in LuupTheme with Japanese locale. It uses an
 * inline one-button state whose texts all come from resources, the same values the Impl falls back
 * to on blank input.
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
fun DeviceNotFoundAtReservedDeparturePortDialogPreview() {
  LuupTheme {
    LuupDialog(
      object : LuupDialogUiState.OneButtonLayout.Default {
        override val title = AdaptiveString(R.string.device_not_found_at_reserved_departure_port_dialog_title)
        override val description = AdaptiveString(R.string.device_not_found_at_reserved_departure_port_dialog_message)
        override val generalButtonText = AdaptiveString(R.string.common_close)
      },
      onPrimaryButtonClick = { },
      onGeneralButtonClick = {},
    )
  }
}
