/*
 * Builds the state for a two-button battery-check dialog and renders it in a Japanese-locale
 * preview. The factory returns an anonymous implementation whose purpose type wraps the three
 * arguments. The title, message and button labels are fixed string resources.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object BatteryCheckDialogUiState {
    /**
     * Each call creates a new object. Any of the device and port arguments may be null, and they
     * are handed unchanged to the purpose type.
     */
    fun of(startDevice: Device?, startPort: Port?, endPort: Port?): LuupDialogUiState =
        object : LuupDialogUiState.TwoButtonLayout.Default {
            // The purpose type is the only member that depends on the arguments, so two states
            // built from different ports differ only here.
            override val purposeType: LuupDialogPurposeType =
                LuupDialogPurposeType.Map2.BatteryCheck(startDevice, startPort, endPort)
            override val title: AdaptiveString =
                AdaptiveString(R.string.map_confirm_ride_battery_check_title)
            override val description: AdaptiveString =
                AdaptiveString(R.string.map_confirm_ride_battery_check_message)
            override val primaryButtonText: AdaptiveString =
                AdaptiveString(R.string.map_confirm_ride_battery_check_primary_text)
            // The second button reuses the app-wide close label instead of a dialog-specific
            // string.
            override val generalButtonText: AdaptiveString =
                AdaptiveString(R.string.common_close)
        }
}

@Preview(locale = "ja")
@Composable
fun BatteryCheckDialogPreview(){
    LuupTheme {
        // Passing null for all three arguments shows that the dialog text does not depend on any
        // device or port.
        LuupDialog(uiState = BatteryCheckDialogUiState.of(null, null, null))
    }
}
