/*
 * Dismiss callback for the ride history error dialog that does nothing.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal object RideHistoryErrorDialogDismissNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
