/*
 * Holds the content for a two-button dialog that asks the user to confirm cancelling a ride
 * reservation. Every property has a default string resource or purpose type, so a no-argument
 * constructor gives the full dialog content.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Besides the title and description, the two-button layout needs a general button, labelled with
 * the shared close string, and a primary button, labelled with the confirm-cancel text.
 */
data class RideReserveCancelRequestDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.RideReserveCancelRequest,
    override val title: AdaptiveString = AdaptiveString(R.string.map_confirm_cancel_ride_reserve_title),
    override val description: AdaptiveString = AdaptiveString(R.string.map_confirm_cancel_ride_reserve_message),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close),
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.map_confirm_cancel_ride_reserve_primary_text),
) : LuupDialogUiState.TwoButtonLayout.Default
