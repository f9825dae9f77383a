/*
 * One-off events the coupon screen reacts to: success, failure with its cause, or moving onward.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon

sealed class RegistrationCouponEffect {
    object SuccessRegisterCoupon : RegistrationCouponEffect()
    data class FailureRegisterCoupon(val throwable: Throwable) : RegistrationCouponEffect()
    object RedirectNextPage : RegistrationCouponEffect()
}
