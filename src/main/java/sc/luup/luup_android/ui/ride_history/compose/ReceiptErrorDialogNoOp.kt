/*
 * A singleton action that does nothing, for dialog callbacks that need no response.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal object ReceiptErrorDialogNoOp : () -> Unit {
    override fun invoke(): Unit = Unit
}
