/*
 * A vehicle item for the kickboard category whose equality, hash and string form ignore vehicleId
 * and type. Its parcel form is a single int, and CREATOR hands reading to EntityCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class KickboardItem(
    vehicleId:Long,
    type:DeviceCategory,
) :VehicleItem(vehicleId,type){

    override fun describeContents(): Int {
        return 0
    }

    // Every instance is equal to every other; the type alone identifies the item.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KickboardItem) {
            return false
        }
        return true
    }

    /**
     * A fixed value keeps hashCode consistent with equals, which treats all instances as equal.
     */
    override fun hashCode(): Int {
        return -1936889792
    }

    override fun toString(): String {
        return "Lae"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this int is written; vehicleId and type are not put in the parcel.
        dest.writeInt(1)
    }

    companion object {
        /**
         * A shared instance built with the kickboard category.
         */
        val kickboard = KickboardItem(4,DeviceCategory.KICKBOARD)

        @JvmField
        val CREATOR: Parcelable.Creator<KickboardItem> = EntityCreator(4)
    }
}
