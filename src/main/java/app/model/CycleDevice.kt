/*
 * Represents the cycle device type, whose shared instance has id 6 and category CYCLE. Any two
 * CycleDevice objects are equal regardless of id, which is why the hash is a constant.
 * writeToParcel writes only a 1 and no fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class CycleDevice(id: Long, category: DeviceCategory) : DeviceType(id, category) {
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CycleDevice) return false
    return true
  }

  override fun hashCode(): Int = -1936899790

  override fun toString(): String = "Ast"

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val CYCLE_DEVICE: CycleDevice = CycleDevice(6L, DeviceCategory.CYCLE)

    @JvmField
    val CREATOR: Parcelable.Creator<CycleDevice> = EntityCreator(3)
  }
}
