/*
 * Callback for opening a receipt that does nothing when invoked.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal object OpenReceiptPageNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
