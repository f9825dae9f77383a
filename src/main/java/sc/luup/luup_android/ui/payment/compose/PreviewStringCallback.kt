/*
 * Ignores its String argument; an empty single-argument callback used by the preview.
 */
package sc.luup.luup_android.ui.payment.compose

internal object PreviewStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
