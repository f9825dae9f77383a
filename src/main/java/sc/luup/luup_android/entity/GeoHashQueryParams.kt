package sc.luup.luup_android.entity

import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.firebase.geofire.GeoQueryBounds

/**
 * queryBounds is computed once at construction from center and radius.
 */
data class GeoHashQueryParams(
    val center: GeoLocation,
    val radius: Double
) {
    // A radius that truncates to zero yields no bounds to query.
    val queryBounds: List<GeoQueryBounds> =
        if (radius.toInt() == 0) emptyList()
        else GeoFireUtils.getGeoHashQueryBounds(center, radius)

    companion object {
        // Zero radius gives empty queryBounds, as does 0.9 or -0.5.
        fun empty(): GeoHashQueryParams = GeoHashQueryParams(GeoLocation(0.0, 0.0), 0.0)
    }
}
