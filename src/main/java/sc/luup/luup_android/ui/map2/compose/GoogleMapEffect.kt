/*
 * Two camera effects: animate to a position with optional zoom, or carry the current position.
 */
package sc.luup.luup_android.ui.map2.compose

import com.google.android.gms.maps.model.LatLng

sealed class GoogleMapEffect {
    data class AnimateCameraPosition(val value: LatLng, val zoom: Float? = null) : GoogleMapEffect()
    data class CurrentCameraPosition(val value: LatLng) : GoogleMapEffect()
}
