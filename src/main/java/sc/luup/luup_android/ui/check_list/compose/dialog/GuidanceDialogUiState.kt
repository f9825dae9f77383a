/*
 * Holds the text and purpose tag for the check-list guidance dialog as a two-button
 * LuupDialogUiState. Every field defaults to a string resource, so a no-argument instance is ready
 * to show.
 */
package sc.luup.luup_android.ui.check_list.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Callers can override any default per instance. As a data class, equality and copy work over all
 * five fields.
 */
data class GuidanceDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.CheckList.Guidance,
    override val title: AdaptiveString = AdaptiveString(R.string.check_list_guidance_dialog_title),
    override val description: AdaptiveString =
        AdaptiveString(R.string.check_list_guidance_dialog_message),
    override val primaryButtonText: AdaptiveString =
        AdaptiveString(R.string.map_permission_open_system_setting),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close),
) : LuupDialogUiState.TwoButtonLayout.Default
