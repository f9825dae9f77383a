/*
 * A shared no-op callback for dialog actions that need nothing done.
 */
package sc.luup.luup_android.ui.payment.compose

private object EmptyDialogAction : () -> Unit {
    override fun invoke() {
        /* Empty */
    }
}
