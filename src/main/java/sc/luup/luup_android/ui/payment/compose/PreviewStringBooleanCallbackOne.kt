/*
 * Ignores both its String and Boolean arguments; an empty two-argument preview callback.
 */
package sc.luup.luup_android.ui.payment.compose

internal object PreviewStringBooleanCallbackOne : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
    }
}
