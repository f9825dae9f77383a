/*
 * Describes the one-button dialog shown once a registration coupon is accepted; every field has a
 * default, so it can be built with no arguments, as the preview does.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Description defaults to null, so only the title and close button text show unless a caller
 * passes one.
 */
data class CouponRegisteredDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.RegistrationCoupon.CouponRegistered,
    override val title: AdaptiveString = AdaptiveString(R.string.coupon_registration_success_message),
    override val description : AdaptiveString? = null,
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
) : LuupDialogUiState.OneButtonLayout.Default
