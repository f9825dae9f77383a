/*
 * Returns the same fixed LatLng on every invoke, as a Function0.
 */
package sc.luup.luup_android.ui.ride_history.compose

import com.google.android.gms.maps.model.LatLng

internal object ComposableSingletonsRideHistoryDetailPage22 : Function0<LatLng> {
    override fun invoke(): LatLng = LatLng(35.6581, 139.7017)
}
