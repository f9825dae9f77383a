/*
 * Supplies the content for the unlock-bike confirmation dialog as a default two-button layout
 * state, with its texts taken from string resources by default.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Description is the only text that defaults to null. Any field can be overridden per instance,
 * and data-class equality compares all five.
 */
data class UnLockBikeDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.UnLockBike,
    override val title: AdaptiveString = AdaptiveString(R.string.map_dialog_unlock_title),
    override val description: AdaptiveString? = null,
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.map_dialog_unlock_primary_button),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_cancel)
) : LuupDialogUiState.TwoButtonLayout.Default
