/*
 * Binds a ride document id to a confirm callback and a dismiss callback.
 */
package sc.luup.luup_android.ui.ride_history.compose

private class ReChargeConfirmAction(
    private val onConfirm: (String) -> Unit,
    private val rideDocumentId: String,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke(rideDocumentId)
        // Dismissal runs only after onConfirm has returned, so the id is handed over before the
        // dialog closes.
        onDismissRequest()
    }
}
