/*
 * A singleton guide state that is always available and needs no permission or system check. It
 * carries no per-instance data: parceling writes one int, and any instance equals any other.
 * Unlike the two select-state guides, it is built with PinState(false), uses the platform
 * transparent color, and has lower priority and sort values.
 */
package app.location

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.camera.ParcelCreator

public object BeforeRideState : Guide(pinState = PinState(false)) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public final val CREATOR: Parcelable.Creator<BeforeRideState> =
        ParcelCreator(9) as Parcelable.Creator<BeforeRideState>

    public open override val colorRes: Int
        get() {
            return android.R.color.transparent
        }

    public open override val descriptionRes: Int
        get() {
            // Returns -1 instead of a resource id, as iconRes does below.
            return -1
        }

    public open override val iconRes: Int
        get() {
            return -1
        }

    public open override val priority: Int
        get() {
            return 1
        }

    public open override val sortOrder: Int
        get() {
            return 1
        }

    public open override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BeforeRideState) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return -2097168284
    }

    /**
     * Skips the permission and location-service checks that the select-state guides make.
     */
    public override fun isAvailable(context: Context): Boolean {
        return true
    }

    public override fun toString(): String {
        return "BeforeRide"
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
