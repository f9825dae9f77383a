/*
 * Does nothing when invoked; fills a zero-argument callback slot in previews.
 */
package sc.luup.luup_android.ui.payment.compose

internal object PreviewActionThree : () -> Unit {
    override fun invoke() {
    }
}
