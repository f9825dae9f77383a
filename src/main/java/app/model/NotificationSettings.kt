/*
 * Parcelable email notification preferences, each of them on by default.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettings(
    val aboutOperationEmail:Boolean=true,
    val aboutCampaignEmail:Boolean=true,
    val aboutRideEmail:Boolean=true
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag is written as 1 or 0 in the order operation, campaign, ride, and a reader must
     * take them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (aboutOperationEmail) 1 else 0)
        dest.writeInt(if (aboutCampaignEmail) 1 else 0)
        dest.writeInt(if (aboutRideEmail) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSettings> = EntityCreator(11)
    }
}
