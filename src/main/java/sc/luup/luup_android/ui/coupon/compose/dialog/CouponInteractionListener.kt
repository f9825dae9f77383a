/*
 * Declares one callback, registeredAction, that takes no arguments and returns nothing.
 */
package sc.luup.luup_android.ui.coupon.compose.dialog

interface CouponInteractionListener {
    fun registeredAction()
}
