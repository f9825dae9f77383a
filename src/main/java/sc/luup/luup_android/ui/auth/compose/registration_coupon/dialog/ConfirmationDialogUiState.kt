/*
 * Builds the two-button dialog state for confirming a registration coupon from an optional title
 * and message, falling back to the common error title or message resource for whichever is null.
 * The purpose type and both button labels are fixed.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

object ConfirmationDialogUiState {
    fun of(
        title: String?,
        message: String?,
    ): LuupDialogUiState =
        object : LuupDialogUiState.TwoButtonLayout.Default {
            override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.RegistrationCoupon.Confirmation
            // For example, of(null, "Expired") shows the common error title over the literal text
            // "Expired".
            override val title = if (title != null) AdaptiveString(title) else AdaptiveString(R.string.common_error_title)
            override val description =
                if (message != null) AdaptiveString(message) else AdaptiveString(R.string.common_error_message)
            override val primaryButtonText =
                AdaptiveString(R.string.coupon_registration_confirmation_primary_button_text)
            override val generalButtonText = AdaptiveString(R.string.common_cancel)
        }
}
