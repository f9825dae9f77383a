/*
 * A fixed, stateless DescriptionLayout for the FeedbackThanksMessage purpose. It pairs an app
 * string resource with the design system's completion icon, and as an object a single shared
 * instance serves every display.
 */
package sc.luup.luup_android.ui.snackbar.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object FeedbackThanksSnackbarUiState : LuupSnackbarUiState.DescriptionLayout {
    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.FeedbackThanksMessage
    override val description: AdaptiveString =
        AdaptiveString(R.string.snackbar_thank_you_for_feedback)
    override val icon: AdaptiveImage =
        AdaptiveImage(sc.luup.luup_android.core.designsystem.R.drawable.ic_global_complete)
}
