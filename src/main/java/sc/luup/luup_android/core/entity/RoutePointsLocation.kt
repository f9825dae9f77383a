/*
 * Non-null time and position pair that RoutePoints builds and sorts before measuring distance.
 */
package sc.luup.luup_android.core.entity

import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint

data class RoutePointsLocation(
    val timestamp: Timestamp,
    val location: GeoPoint
)
