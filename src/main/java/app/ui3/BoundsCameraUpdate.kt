package app.ui3

import app.camera.CameraController
import app.location.CityLocation
import app.model.RoutePoint
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class BoundsCameraUpdate(
    val points: List<RoutePoint>?,
    val controller: CameraController,
    val padding: Int,
) {
    /**
     * Converts a list of route points to geographic bounds and animates the camera so that it
     * contains those bounds (within padding).
     *
     * Does nothing when there is no list of points or the list is empty.
     */
    suspend operator fun invoke() {
        val safePoints = points?.takeIf { it.isNotEmpty() } ?: return
        val safePadding = padding
        val mappedPoints: List<CityLocation> = safePoints.map { it.location }
        val latLngs: List<LatLng> = mappedPoints.map { LatLng(it.latitude, it.longitude) }
        // An empty list returns early above, since the Maps builder rejects build() with no
        // points included with IllegalStateException.
        val builder = LatLngBounds.builder()
        for (latLng in latLngs) {
            builder.include(latLng)
        }
        val bounds: LatLngBounds = builder.build()

        // The padding is in pixels, applied on each side of the bounds.
        val cameraUpdate: CameraUpdate =
            CameraUpdateFactory.newLatLngBounds(bounds, safePadding)

        controller.animate(cameraUpdate, Int.MAX_VALUE)
    }
}
