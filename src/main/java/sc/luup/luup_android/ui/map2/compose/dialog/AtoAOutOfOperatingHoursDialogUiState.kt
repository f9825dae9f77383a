/*
 * Holds the state for the one-button dialog about finishing a ride outside business hours. Every
 * field has a default, so a bare constructor call gives the complete dialog: title, message and a
 * close button, all as string resources.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * As a data class, copy() can replace any single text while keeping the Map2 AtoA purpose type.
 */
data class AtoAOutOfOperatingHoursDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.AtoAOutOfOperatingHours,
    override val title: AdaptiveString = AdaptiveString(R.string.map_ride_finish_outside_business_hours_cant_change_title),
    override val description: AdaptiveString = AdaptiveString(R.string.map_ride_finish_outside_business_hours_cant_change_message),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
): LuupDialogUiState.OneButtonLayout.Default
