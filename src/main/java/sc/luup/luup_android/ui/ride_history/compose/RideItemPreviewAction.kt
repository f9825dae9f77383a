/*
 * A preview click callback for ride items that ignores the given Ride.
 */
package sc.luup.luup_android.ui.ride_history.compose

import sc.luup.luup_android.core.entity.Ride

private object RideItemPreviewAction : (Ride) -> Unit {
    override fun invoke(ride: Ride) {}
}
