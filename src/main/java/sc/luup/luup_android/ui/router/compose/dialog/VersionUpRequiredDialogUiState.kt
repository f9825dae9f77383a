/*
 * Describes the required-version update dialog as a single-button dialog. Its purpose, title,
 * message and primary button label all default to string resources.
 */
package sc.luup.luup_android.ui.router.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Implements OneButtonLayout.OnlyPrimaryButton, so unlike the recommended-version state it has no
 * general button text and offers no cancel choice.
 */
data class VersionUpRequiredDialogUiState
    (
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Router.VersionUpRequired,
    override val title: AdaptiveString = AdaptiveString(resId = R.string.dialog_required_version_up_title),
    override val description: AdaptiveString = AdaptiveString(resId = R.string.dialog_required_version_up_message),
    override val primaryButtonText: AdaptiveString = AdaptiveString(resId = R.string.dialog_required_version_up_button)
) : LuupDialogUiState.OneButtonLayout.OnlyPrimaryButton
