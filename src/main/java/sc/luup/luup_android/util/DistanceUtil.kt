/*
 * Formats distances in meters as display text and measures the distance between coordinates with
 * Location.distanceBetween, which writes its result in meters into an array the caller passes in.
 */
package sc.luup.luup_android.util

import android.location.Location
import com.firebase.geofire.GeoLocation
import kotlin.math.floor
import sc.luup.luup_android.core.entity.LuupLocation

class DistanceUtil {

    companion object {
        /**
         * メートルをkm変換した文字列を返す
         */
        @JvmStatic
        fun convertMeterToKilometerText(meter: Float?): String {
            // A null distance shows as "0.0km"; 1234 meters shows as "1.2km", with one decimal.
            return (meter?.let { "%.1f".format(it / 1000) } ?: "0.0") + "km"
        }

        /**
         * メートルを、桁に応じた単位表記の文字列に丸めた文字列を返す
         */
        fun convertToFlexText(meters: Int): String {
            return if (meters >= 1000) {
                // Whole kilometers are shown without decimals. Otherwise the meters are truncated
                // to tens and shown as kilometers, so 1234 gives "1.23km" and 1005 gives "1.0km".
                // Values below 1000, including negative ones, stay in meters.
                if (meters % 1000 == 0) {
                    val kilometers = meters / 1000
                    "${kilometers}km"
                } else {
                    val x = meters / 10
                    "${x / 100.0F}km"
                }
            } else {
                "${meters}m"
            }
        }

        /**
         * GeoLocationとLuupLocationの距離(m)を返す
         */
        fun distanceBetween(from: GeoLocation, to: LuupLocation): Int {
            val array = FloatArray(3)
            Location.distanceBetween(
                from.latitude,
                from.longitude,
                to.latitude,
                to.longitude,
                array
            )
            // Index 0 holds the distance, and toInt drops the fraction, so 12.9 meters becomes 12.
            return array[0].toInt()
        }

        /**
         * 現在地が到着エリア内にあるかを判定する
         *
         * @param currentLocation 現在地を表すLuupLocation
         * @param destLocation 到着地点を示すLuupLocation
         * @param distanceRange LuupLocationの距離範囲
         * @return 到着エリア内にある場合はTrue
         */
        fun isLocationInDestinationArea(
            currentLocation: LuupLocation?,
            destLocation: LuupLocation?,
            distanceRange: Long
        ): Boolean {
            // If either location is missing, the area counts as not reached.
            if (currentLocation == null) {
                return false
            }
            if (destLocation == null) {
                return false
            }
            val results = FloatArray(1)
            Location.distanceBetween(
                destLocation.latitude,
                destLocation.longitude,
                currentLocation.latitude,
                currentLocation.longitude,
                results
            )
            // The distance is floored before a strict comparison: with a range of 50, 49.9 meters
            // passes and 50.2 meters fails.
            return floor(results[0]) < distanceRange
        }
    }

}
