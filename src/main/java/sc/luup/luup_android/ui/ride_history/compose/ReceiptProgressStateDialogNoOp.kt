/*
 * A singleton no-op callback; calling it returns Unit and changes nothing.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal object ReceiptProgressStateDialogNoOp : () -> Unit {
    override fun invoke(): Unit = Unit
}
