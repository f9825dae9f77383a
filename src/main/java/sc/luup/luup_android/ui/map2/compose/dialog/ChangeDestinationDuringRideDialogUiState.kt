/*
 * Defines the state for a two-button dialog about changing the destination during a ride, plus a
 * Japanese-locale preview. Every property defaults to a fixed purpose type or a string resource,
 * so the no-argument constructor yields the standard dialog.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * As a data class, it lets callers swap any one text through copy, and equality compares all five
 * properties. Only the description is nullable.
 */
data class ChangeDestinationDuringRideDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ChangeDestinationDuringRide,
    override val title: AdaptiveString = AdaptiveString(R.string.change_destination_during_ride_dialog_title),
    override val description: AdaptiveString? = AdaptiveString(R.string.change_destination_during_ride_dialog_message),
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.change_destination_during_ride_dialog_primary_label),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close),
): LuupDialogUiState.TwoButtonLayout.Default

@Preview(locale = "ja")
@Composable
fun ChangeDestinationDuringRideDialogPreview(){
    LuupTheme {
        // Uses every default, so the preview shows exactly the dialog a no-argument construction
        // produces.
        LuupDialog(uiState = ChangeDestinationDuringRideDialogUiState())
    }
}
