/*
 * A function object whose invoke calls onDismissRequest and passes the dismissal straight through.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal class ReceiptErrorDialogDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
