/*
 * Describes the recommended-version update dialog as a two-button dialog. Its purpose, title,
 * message and both button labels default to string resources, so constructing it with no arguments
 * yields the standard dialog.
 */
package sc.luup.luup_android.ui.router.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Overrides every member of the TwoButtonLayout.Default contract. Named arguments can replace one
 * label and keep the other defaults; data class equality compares all five values.
 */
data class RecommendedVersionDialogUiState
    (
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Router.RecommendedVersion,
    override val title: AdaptiveString = AdaptiveString(resId = R.string.dialog_app_update_notice),
    override val description: AdaptiveString = AdaptiveString(resId = R.string.dialog_recommended_version_up),
    override val primaryButtonText: AdaptiveString = AdaptiveString(resId = R.string.dialog_app_update),
    override val generalButtonText: AdaptiveString = AdaptiveString(resId = R.string.common_cancel)
) : LuupDialogUiState.TwoButtonLayout.Default
