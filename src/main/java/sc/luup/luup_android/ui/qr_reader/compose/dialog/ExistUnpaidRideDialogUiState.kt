/*
 * Builds the state for a three-button unpaid-ride dialog whose title and message come from the
 * caller, while the button labels are fixed string resources.
 */
package sc.luup.luup_android.ui.qr_reader.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object ExistUnpaidRideDialogUiState {
    fun of(title: String?, message: String?): LuupDialogUiState =
        object : LuupDialogUiState.ThreeButtonLayout.Default {
            // A null argument becomes an empty string, so of(null, null) yields a dialog with a
            // blank title and description.
            override val title: AdaptiveString = AdaptiveString(title ?: "")
            override val description: AdaptiveString = AdaptiveString(message ?: "")
            override val primaryButtonText: AdaptiveString =
                AdaptiveString(R.string.unpaid_alert_button_wallet)
            override val secondaryButtonText: AdaptiveString =
                AdaptiveString(R.string.unpaid_alert_button_ride_history)
            override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
        }
}
