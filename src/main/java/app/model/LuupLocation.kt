/*
 * Holds a serializable coordinate with a speed and an optional speed accuracy, and it can be
 * passed through a `Parcel`; it also serves as a `GeoPoint`.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable

@Serializable
data class LuupLocation(
    override val latitude: Double,
    override val longitude: Double,
    val speed: Float = 0.0F,
    val speedAccuracyMetersPerSecond: Float? = null,
) : Parcelable, GeoPoint {

    /**
     * Accuracy is taken from the speed accuracy, so it is null whenever that is unset.
     */
    override val accuracy: Float?
        get() = speedAccuracyMetersPerSecond

    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeFloat(speed)
        // A 1 or 0 flag comes before the optional float: null writes only 0, while 4.5F writes 1
        // and then 4.5.
        speedAccuracyMetersPerSecond?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuupLocation> = ParcelableCreator(10)
    }
}
