/*
 * Camera command asking for an animated move to a point, with optional zoom and offset.
 */
package app.map

import com.google.android.gms.maps.model.LatLng

data class AnimateCameraPosition(
    val value: LatLng,
    val zoom: Float? = null,
    val offset: OffsetValue? = null,
) : BaseState()
