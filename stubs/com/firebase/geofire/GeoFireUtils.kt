// Stand-in for GeoFire's common utilities (com.firebase:geofire-android-common is not served by
// Maven Central): geohash ranges that together cover a circle, for Firestore range queries on a
// stored geohash field. Written here from the geohash definition (base-32, bits alternating
// longitude and latitude).
package com.firebase.geofire

import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

class GeoLocation(val latitude: Double, val longitude: Double)

class GeoQueryBounds(val startHash: String, val endHash: String)

object GeoFireUtils {
    private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"
    private const val METERS_PER_DEGREE = 111_320.0
    private const val MAX_LENGTH = 10

    /**
     * The longest geohash length whose cells are at least as wide and high as the circle's
     * bounding box, so the box touches at most four cells: the cells of its corners.
     */
    @JvmStatic
    fun getGeoHashQueryBounds(location: GeoLocation, radius: Double): List<GeoQueryBounds> {
        val latDelta = radius / METERS_PER_DEGREE
        val south = max(-90.0, location.latitude - latDelta)
        val north = min(90.0, location.latitude + latDelta)
        val widestLatitude = min(89.9, max(Math.abs(south), Math.abs(north)))
        val lngDelta = min(180.0, radius / (METERS_PER_DEGREE * cos(Math.toRadians(widestLatitude))))
        val length = (MAX_LENGTH downTo 1).firstOrNull { length ->
            val bits = length * 5
            val cellWidth = 360.0 / (1L shl ((bits + 1) / 2))
            val cellHeight = 180.0 / (1L shl (bits / 2))
            cellWidth >= 2 * lngDelta && cellHeight >= 2 * latDelta
        } ?: return listOf(GeoQueryBounds("", "~"))
        val west = wrap(location.longitude - lngDelta)
        val east = wrap(location.longitude + lngDelta)
        return listOf(south to west, south to east, north to west, north to east, location.latitude to location.longitude)
            .map { (lat, lng) -> encode(lat, lng, length) }
            .distinct()
            .sorted()
            .map { GeoQueryBounds(it, "$it~") }
    }

    private fun wrap(longitude: Double): Double = when {
        longitude > 180.0 -> longitude - 360.0
        longitude < -180.0 -> longitude + 360.0
        else -> longitude
    }

    /** The geohash of a point, [length] characters long. */
    internal fun encode(latitude: Double, longitude: Double, length: Int = MAX_LENGTH): String {
        var latRange = -90.0 to 90.0
        var lngRange = -180.0 to 180.0
        val hash = StringBuilder()
        var bits = 0
        var bitCount = 0
        var evenBit = true
        while (hash.length < length) {
            val value = if (evenBit) longitude else latitude
            val range = if (evenBit) lngRange else latRange
            val mid = (range.first + range.second) / 2
            val bit = value >= mid
            val narrowed = if (bit) mid to range.second else range.first to mid
            if (evenBit) lngRange = narrowed else latRange = narrowed
            bits = (bits shl 1) or (if (bit) 1 else 0)
            evenBit = !evenBit
            if (++bitCount == 5) {
                hash.append(BASE32[bits])
                bits = 0
                bitCount = 0
            }
        }
        return hash.toString()
    }
}
