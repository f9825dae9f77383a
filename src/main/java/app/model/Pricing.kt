/*
 * Holds five fare display strings that can be serialized or parcelled, and `CREATOR` rebuilds an
 * instance from a `Parcel`.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Pricing(
    val rideDurationFareLabel: String,
    val fareLabel: String,
    val firstFareLabel: String,
    val firstFareValue: String,
    val rideDurationFareValue: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The strings are written in constructor order, and the reader must consume them in that
        // same sequence.
        out.writeString(rideDurationFareLabel)
        out.writeString(fareLabel)
        out.writeString(firstFareLabel)
        out.writeString(firstFareValue)
        out.writeString(rideDurationFareValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pricing> = ParcelableCreator(23)
    }
}
