/*
 * Camera command for an instant jump to a point at the current zoom.
 */
package app.map

import com.google.android.gms.maps.model.LatLng

data class CurrentCameraPosition(
    val value: LatLng,
) : BaseState()
