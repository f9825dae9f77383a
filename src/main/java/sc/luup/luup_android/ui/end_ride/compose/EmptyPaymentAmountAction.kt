/*
 * Callback object that does nothing when invoked, for slots needing a () -> Unit.
 */
package sc.luup.luup_android.ui.end_ride.compose

internal object EmptyPaymentAmountAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
