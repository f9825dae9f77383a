/*
 * Holds the text and purpose for the one-button dialog shown once a coupon is registered, with no
 * description by default.
 */
package sc.luup.luup_android.ui.coupon.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Every value has a default, so a plain constructor call yields the standard success dialog, with
 * the registration success message as title and a close button.
 */
internal data class CouponRegisteredDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Coupon.Registered,
    override val title: AdaptiveString = AdaptiveString(resId = R.string.coupon_registration_success_message),
    override val description: AdaptiveString? = null,
    override val generalButtonText: AdaptiveString = AdaptiveString(resId = R.string.common_close)
) : LuupDialogUiState.OneButtonLayout.Default
