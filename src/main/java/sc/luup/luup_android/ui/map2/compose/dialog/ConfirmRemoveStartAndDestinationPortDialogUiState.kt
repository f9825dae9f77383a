/*
 * Describes the caution-style two-button dialog that asks to remove the start and destination
 * ports, with every text taken from string resources.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Every property has a default, so a no-argument constructor gives the standard dialog and copy()
 * can swap a single text. The general button reuses the shared close string, while the title,
 * message and primary label are map-specific.
 */
data class ConfirmRemoveStartAndDestinationPortDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.ConfirmRemoveStartAndDestinationPort,
    override val title: AdaptiveString =
        AdaptiveString(
            resId = R.string.map_confirm_remove_start_and_destination_port_title
        ),
    override val description: AdaptiveString =
        AdaptiveString(
            resId = R.string.map_confirm_remove_start_and_destination_port_message
        ),
    override val generalButtonText: AdaptiveString =
        AdaptiveString(
            resId = R.string.common_close
        ),
    override val primaryButtonText: AdaptiveString =
        AdaptiveString(
            resId = R.string.map_confirm_remove_start_and_destination_port_primary_text
        ),
):LuupDialogUiState.TwoButtonLayout.Caution
