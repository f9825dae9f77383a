/*
 * A preview callback that accepts a Ride and does nothing with it.
 */
package sc.luup.luup_android.ui.ride_history.compose

import sc.luup.luup_android.core.entity.Ride

private object PreviewRideAction : (Ride) -> Unit {
    override fun invoke(ride: Ride) {}
}
