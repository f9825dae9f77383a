/*
 * Converts a Firestore GeoPoint into a Google Maps LatLng.
 */
package sc.luup.luup_android.extension

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.GeoPoint

fun GeoPoint.toGoogleMapLatLng() = LatLng(latitude, longitude)
