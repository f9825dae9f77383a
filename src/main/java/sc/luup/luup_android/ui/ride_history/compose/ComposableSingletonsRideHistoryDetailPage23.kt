/*
 * A Function0 whose invoke does nothing, usable as a no-op callback.
 */
package sc.luup.luup_android.ui.ride_history.compose

internal object ComposableSingletonsRideHistoryDetailPage23 : Function0<Unit> {
    override fun invoke() { }
}
