/*
 * Holds the fixed content of the snackbar shown after a coupon is registered: a purpose type, a
 * description and an icon.
 */
package sc.luup.luup_android.ui.coupon.compose.snackbar

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

/**
 * A singleton, since every value is constant, so all callers share one instance.
 */
internal object CouponRegisteredSnackbarUiState : LuupSnackbarUiState.DescriptionLayout {
    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.CouponRegistered
    /**
     * Uses the same string resource as the registered dialog's title, so both confirmations read
     * alike.
     */
    override val description: AdaptiveString = AdaptiveString(resId = R.string.coupon_registration_success_message)
    override val icon: AdaptiveImage =
        AdaptiveImage(resId = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_complete)
}
