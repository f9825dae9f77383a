package app.model

import com.google.firebase.Timestamp

class RideLocationDocument(
    map: Map<String, Any?>
) {

    // Property names are the keys read from the document map
    val timeStamp by map
    val location by map
    /**
     * Built at construction, so a missing key or a value of another type throws then.
     */
    val snapshot: RoutePoint = RoutePoint(timeStamp as Timestamp, location as com.google.firebase.firestore.GeoPoint)
}
