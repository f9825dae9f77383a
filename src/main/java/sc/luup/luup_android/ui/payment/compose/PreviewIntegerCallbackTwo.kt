/*
 * Ignores its nullable Int argument; an empty (Int?) -> Unit callback for previews.
 */
package sc.luup.luup_android.ui.payment.compose

internal object PreviewIntegerCallbackTwo : (Int?) -> Unit {
    override fun invoke(time: Int?) {
    }
}
