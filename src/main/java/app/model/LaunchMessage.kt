/*
 * Holds a message's id, image, texts, link, link style, icon and display options, with a default
 * for every field. It can be read by kotlinx.serialization and passed through an Android Parcel.
 * writeToParcel and CREATOR must keep the same field order. Strings are written directly and the
 * boolean as 1 or 0. Each of the two nullable non-string fields is written as a presence flag of 1
 * followed by its value, or as a single 0 when it is null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LaunchMessage(
    val id: String = "",
    val image: String = "",
    val title: String = "",
    val body: String = "",
    val linkText: String = "",
    val link: String = "",
    val repeatedly: Boolean = false,
    val imageAspectRatio: Double? = null,
    val icon: String? = null,
    val linkStyle: LinkStyle? = null,
    val closeText: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, f: Int) {
        out.writeString(id)
        out.writeString(image)
        out.writeString(title)
        out.writeString(body)
        out.writeString(linkText)
        out.writeString(link)
        out.writeInt(if (repeatedly) 1 else 0)
        // A null ratio writes only 0, and CREATOR reads that 0 back as null without reading a
        // double.
        imageAspectRatio?.let {
            out.writeInt(1)
            out.writeDouble(imageAspectRatio)
        } ?: out.writeInt(0)
        out.writeString(icon)
        // The style is stored by enum name. CREATOR restores it with LinkStyle.valueOf, which
        // throws on a name the enum no longer has.
        linkStyle?.let {
            out.writeInt(1)
            out.writeString(linkStyle.name)
        } ?: out.writeInt(0)
        out.writeString(closeText)
    }

    companion object {
        // Reads the fields in the order written by writeToParcel.
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchMessage> = object : Parcelable.Creator<LaunchMessage> {
            // Six leading strings and closeText are asserted non-null. icon is read as nullable,
            // matching a possibly null writeString.
            override fun createFromParcel(parcel: Parcel): LaunchMessage = LaunchMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LinkStyle.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<LaunchMessage?> = arrayOfNulls(size)
        }
    }
}
