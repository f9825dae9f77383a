/*
 * Declares one navigation hook, goToMap, for implementers to provide.
 */
package sc.luup.luup_android.ui.auth.compose.registration_coupon.dialog

interface RegistrationCouponInteractionListener {
    fun goToMap()
}
