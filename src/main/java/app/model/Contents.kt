/*
 * A serializable, Parcelable pair of body and title texts, rebuilt from a parcel by EntityCreator
 * type 0.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Contents(val body: String = "",
                    val title: String = "")
:Parcelable
{
	override fun describeContents(): Int = 0
	// EntityCreator type 0 reads body then title, so this write order must stay the same.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(this.body)
		out.writeString(this.title)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Contents> = EntityCreator<Contents>(0)
	}
}
