/*
 * Represents the kickboard device type, whose shared instance has id 5 and category KICKBOARD. Any
 * two KickboardDevice objects compare equal whatever their id, so the hash is a fixed constant.
 * Parcel output is only a single 1.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class KickboardDevice(id: Long, category: DeviceCategory) : DeviceType(id, category) {
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KickboardDevice) return false
    return true
  }

  override fun hashCode(): Int = -1936899987

  override fun toString(): String = "Ami"

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val KICKBOARD_DEVICE: KickboardDevice = KickboardDevice(5L, DeviceCategory.KICKBOARD)

    @JvmField
    val CREATOR: Parcelable.Creator<KickboardDevice> = EntityCreator(2)
  }
}
