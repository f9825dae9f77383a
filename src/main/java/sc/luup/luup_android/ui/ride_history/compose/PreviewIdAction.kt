/*
 * A preview callback taking a ride document id and ignoring it entirely.
 */
package sc.luup.luup_android.ui.ride_history.compose

private object PreviewIdAction : (String) -> Unit {
    override fun invoke(rideDocumentId: String) {}
}
