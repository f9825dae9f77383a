package sc.luup.luup_android.core.entity

import android.location.Location

/**
 * Sums metres between consecutive points in timestamp order without truncating; fewer than two
 * usable points give 0.
 */
fun List<RoutePoint>.calcTotalDistance(): Float {
    val sortedPoints = getSortedRoutePoint()
    if (sortedPoints.isEmpty()) return 0f

    return sortedPoints.foldIndexed(0f) { index, acc, routePoint ->
        val distance = if (index > 0) {
            FloatArray(1).also {
                // The !! never throws because points with a null location were filtered out.
                val prevLocation = sortedPoints[index - 1].location
                val currentLocation = routePoint.location
                Location.distanceBetween(
                    prevLocation!!.latitude,
                    prevLocation.longitude,
                    currentLocation!!.latitude,
                    currentLocation.longitude,
                    it
                )
            }[0]
        } else {
            0f
        }
        acc + distance
    }
}

fun List<RoutePoint>.getSortedRoutePoint(): List<RoutePoint> {
    return filter { it.location != null && it.timeStamp != null }
        .sortedBy { it.timeStamp }
}
