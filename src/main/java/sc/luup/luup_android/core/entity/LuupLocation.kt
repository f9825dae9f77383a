/*
 * Holds a latitude and longitude pair that can be serialized and parcelled, and converts it to and
 * from Location, GeoPoint and LatLng. Conversions in go through the companion's extension
 * functions, and conversions out each build a new object of the target type on every call. Only
 * the two coordinates are carried across in either direction, and this class checks neither of
 * them.
 */
package sc.luup.luup_android.core.entity

import android.location.Location
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.GeoPoint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Deprecated("廃止予定。拡張関数を用意するか、GeoPoint, LatLng, Location, を使い分ける。")
data class LuupLocation(
    override val latitude: Double,
    override val longitude: Double,
) : Parcelable, LuupLocationBase {
    /**
     * These extensions sit in the companion, so code outside the class must import them through
     * LuupLocation.Companion to call them.
     */
    companion object {
        fun GeoPoint.toLuupLocation() = LuupLocation(latitude = latitude, longitude = longitude)

        fun LatLng.toLuupLocation() = LuupLocation(latitude = latitude, longitude = longitude)

        /**
         * Altitude, accuracy, time and provider on the Location are dropped.
         */
        fun Location.toLuupLocation() =
            LuupLocation(latitude = latitude, longitude = longitude)
    }

    @Deprecated(
        message = """
            廃止予定。
            LuupLocation を使っているところは、android.location.Location に置き換える。
            異なる緯度経度の型をスマートに変換したいときには、拡張関数を定義する。
        """,
        replaceWith = ReplaceWith("android.location.Location")
    )
    /**
     * The provider string goes only to the Location constructor, and every other field keeps
     * Location's default.
     */
    fun toAndroidLocation(provider: String): Location {
        return Location(provider).apply {
            // The qualified this is needed because, inside apply, bare latitude and longitude
            // resolve to the new Location's own properties.
            latitude = this@LuupLocation.latitude
            longitude = this@LuupLocation.longitude
        }
    }

    @Deprecated(
        message = """
            廃止予定。
            LuupLocation を使っているところは、com.google.firebase.firestore.GeoPoint に置き換える。
            異なる緯度経度の型をスマートに変換したいときには、拡張関数を定義する。
        """,
        replaceWith = ReplaceWith("com.google.firebase.firestore.GeoPoint")
    )
    fun toFirebaseGeoPoint(): GeoPoint {
        return GeoPoint(latitude, longitude)
    }

    @Deprecated(
        message = """
            廃止予定。
            LuupLocation を使っているところは、com.google.android.gms.maps.model.LatLng に置き換える。
            異なる緯度経度の型をスマートに変換したいときには、拡張関数を定義する。
        """,
        replaceWith = ReplaceWith("com.google.android.gms.maps.model.LatLng")
    )
    fun toGoogleMapLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
