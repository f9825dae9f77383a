/*
 * Holds an area's type, polygon vertexes, city id, pins and link, built from a Firestore document
 * by the toArea extension. Numeric type codes stored in the document map to AreaType singletons
 * through valueOf.
 */
package sc.luup.luup_android.core.entity

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint

data class Area(
    val type: AreaType? = null,
    val vertexes: List<GeoPoint>? = null,
    val cityId: String = "",
    val pins: List<GeoPoint>? = null,
    val link: String = "",
) {
    sealed class AreaType(value: Long) : ValueEnum<Long>(value) {
        data object ServiceTarget : AreaType(1)
        data object CycleProhibition : AreaType(4)
        data object KickboardProhibition : AreaType(5)
        data object Campaign : AreaType(10)

        companion object {
            /**
             * Returns null for any code other than 1, 4, 5 or 10; for example, 2 gives null, so
             * the area's type stays unset.
             */
            fun valueOf(value: Long): AreaType? {
                return when (value) {
                    ServiceTarget.value -> ServiceTarget
                    CycleProhibition.value -> CycleProhibition
                    KickboardProhibition.value -> KickboardProhibition
                    Campaign.value -> Campaign
                    else -> null
                }
            }
        }
    }

    companion object {
        /**
         * Missing fields fall back to null lists or empty strings. List entries that are not
         * GeoPoint are dropped, so a three-item list holding one string yields two points.
         */
        fun DocumentSnapshot.toArea() =
            Area(
                type = (this.get("type") as Long?)?.toLong()?.let { AreaType.valueOf(it) },
                vertexes = (this.get("vertexes") as? List<*>)?.let { it.filterIsInstance<GeoPoint>() },
                cityId = this.get("cityId") as String? ?: "",
                pins = (this.get("pins") as List<*>?)?.let { it.filterIsInstance<GeoPoint>() },
                link = this.get("link") as? String ?: "",
            )
    }
}
