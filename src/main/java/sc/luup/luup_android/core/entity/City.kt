/*
 * Builds a City from a Firestore document snapshot, reading each field by name.
 */
package sc.luup.luup_android.core.entity

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import kotlin.jvm.JvmField

data class City(
    val cityId: String = "",
    @field:JvmField val isAtoA: Boolean? = false,
    @field:JvmField val isAvailable: Boolean? = false,
    val location: GeoPoint,
    val name: String? = ""
) {

    companion object {
        fun DocumentSnapshot.toCity(): City =
            City(
                this["cityId"] as String? ?: "",
                this["isAtoA"] as Boolean?,
                this["isAvailable"] as Boolean?,
                this["location"] as GeoPoint? ?: GeoPoint(0.0, 0.0),
                this["name"] as String?
            )
    }
}
