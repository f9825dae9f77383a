/*
 * Immutable route sample pairing a Firestore Timestamp with a GeoPoint, plus a factory that builds
 * one from a raw map.
 */
package sc.luup.luup_android.core.entity

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

data class RoutePoint(
    val timeStamp: Timestamp? = null,
    val location: GeoPoint? = null
) {
    companion object {
        fun from(map: Map<String, Any>): RoutePoint {
            // Reads the "timeStamp" and "location" entries via map delegation
            return object {
                val timeStamp by map
                val location by map

                /**
                 * A missing key throws, and so does a value of another type, so the factory never
                 * yields null fields.
                 */
                val data = RoutePoint(
                    timeStamp as Timestamp,
                    location as GeoPoint
                )
            }.data
        }
    }
}
