/*
 * Computes the visible map bounds enlarged by a margin on every side and returns that rectangle's
 * corners.
 */
package sc.luup.luup_android.extension

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

fun CameraPositionState.getFourCornersOfTheScreen(): List<LatLng> {
    val fourCorners = mutableListOf<LatLng>()

    // Before the projection is available, the list comes back empty, so callers get either zero or
    // four points.
    projection?.visibleRegion?.latLngBounds?.let { latLngBounds ->
        val latOffset = (latLngBounds.northeast.latitude - latLngBounds.southwest.latitude) * 0.1
        val longOffset = (latLngBounds.northeast.longitude - latLngBounds.southwest.longitude) * 0.2

        // Corners are added in order northeast, northwest, southwest, southeast, tracing the
        // rectangle around.
        fourCorners.add(
            LatLng(
                latLngBounds.northeast.latitude + latOffset,
                latLngBounds.northeast.longitude + longOffset,
            )
        )
        fourCorners.add(
            LatLng(
                latLngBounds.northeast.latitude + latOffset,
                latLngBounds.southwest.longitude - longOffset,
            )
        )
        fourCorners.add(
            LatLng(
                latLngBounds.southwest.latitude - latOffset,
                latLngBounds.southwest.longitude - longOffset,
            )
        )
        fourCorners.add(
            LatLng(
                latLngBounds.southwest.latitude - latOffset,
                latLngBounds.northeast.longitude + longOffset,
            )
        )
    }

    return fourCorners
}
