/*
 * Sets the holder's stateFlow to true only when the camera view lies fully outside the service
 * zones. Nine points on a 3×3 grid around the center are tested against the polygon of each
 * ServiceTarget zone, and any hit gives false. Null or empty zones, or a null center or bounds,
 * also give false.
 */
package app.location

import app.common.AbstractEncoder
import app.model.Area
import app.model.ServiceTarget
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Checks 9-point grid sampling against zone vertexes bounded by camera. */
fun checkZoneMembership(owner: CoroutineHolder, zones: List<Area>?, center: LatLng?, bounds: LatLngBounds?) {
    owner.stateFlow.value = if (!zones.isNullOrEmpty() && center != null && bounds != null) {
        // Dividing the span by 4 places the outer grid points halfway to the viewport edge. For
        // example, a span of 0.02 degrees gives offsets of 0.005.
        val halfHeight = (bounds.northeast.latitude - bounds.southwest.latitude) / 4.0
        val halfWidth = (bounds.northeast.longitude - bounds.southwest.longitude) / 4.0
        val lat = center.latitude
        val lng = center.longitude

        val points = listOf(
            LatLng(lat - halfHeight, lng - halfWidth), LatLng(lat, lng - halfWidth),
            LatLng(lat + halfHeight, lng - halfWidth), LatLng(lat - halfHeight, lng),
            LatLng(lat, lng), LatLng(lat + halfHeight, lng),
            LatLng(lat - halfHeight, lng + halfWidth), LatLng(lat, lng + halfWidth),
            LatLng(lat + halfHeight, lng + halfWidth)
        )

        // Only zones resolving to ServiceTarget count; other area types never make a point inside.
        val isInside = zones.filter { it.resolveType() == ServiceTarget }
            .any { zone -> points.any { p ->
                val polygonPoints = zone.vertexes?.map { it.toLatLng() }
                AbstractEncoder.containsLocation(p, polygonPoints)
            } }
        !isInside
    } else {
        false
    }
}
