/*
 * Derives a geohash query area from the map camera's visible region, and measures the distance
 * between map points. The centre of the visible bounds becomes the query centre.
 */
package sc.luup.luup_android.extension

import android.location.Location
import com.firebase.geofire.GeoLocation
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import sc.luup.luup_android.entity.GeoHashQueryParams

/**
 * While the camera has no projection, the empty params are returned.
 */
fun CameraPositionState.getGeoHashQueryParams(): GeoHashQueryParams = projection?.run {
    getGeoHashQueryParams(visibleRegion.latLngBounds.center, visibleRegion.farLeft, visibleRegion.nearRight)
} ?: GeoHashQueryParams.empty()

private fun getGeoHashQueryParams(
    center: LatLng,
    topStart: LatLng,
    bottomEnd: LatLng,
): GeoHashQueryParams {
    val distanceResults = FloatArray(1)
    Location.distanceBetween(
        topStart.latitude,
        topStart.longitude,
        bottomEnd.latitude,
        bottomEnd.longitude,
        distanceResults,
    )

    return GeoHashQueryParams(
        center = GeoLocation(center.latitude, center.longitude),
        radius = distanceResults[0] / 2.0,
    )
}

/**
 * The great-circle distance to [other], in kilometres.
 */
fun LatLng.distanceBetweenInKm(other: LatLng): Double =
    com.google.maps.android.SphericalUtil.computeDistanceBetween(this, other) / 1000.0
