/*
 * Computes a route's length from raw map entries, which is why it shares keys with RoutePoint.
 * Valid entries become RoutePointsLocation values and are ordered by time. Each adjacent pair is
 * then measured with Location.distanceBetween.
 */
package sc.luup.luup_android.core.entity

import android.location.Location

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

data class RoutePoints(
    val routePoints: List<HashMap<String, Any>> = emptyList()
) {
    /**
     * Entries that lack a GeoPoint location or a Timestamp timeStamp are skipped silently, so the
     * later casts cannot fail.
     */
    private fun getSortedRoutePoint() =
        routePoints
            .filter { it["location"] is GeoPoint && it["timeStamp"] is Timestamp }
            .map {
                RoutePointsLocation(
                    it["timeStamp"] as Timestamp,
                    it["location"] as GeoPoint
                )
            }
            .sortedBy { it.timestamp }

    /**
     * Returns whole metres and returns 0 when there are fewer than two valid points.
     */
    fun cultTotalDistance(): Int {
        val sortRoutePoints = getSortedRoutePoint()

        if (sortRoutePoints.isEmpty()) return 0

        // Each segment's distance is truncated to whole metres before summing
        return sortRoutePoints.mapIndexed { index, _ ->
            FloatArray(1).also {
                // Index 0 has no predecessor, so its array stays at 0f and adds nothing. For
                // example, three points give two summed segments.
                if (index > 0) {
                    Location.distanceBetween(
                        sortRoutePoints[index - 1].location.latitude,
                        sortRoutePoints[index - 1].location.longitude,
                        sortRoutePoints[index].location.latitude,
                        sortRoutePoints[index].location.longitude,
                        it
                    )
                }
            }[0].toInt()
        }.sum()
    }

}
