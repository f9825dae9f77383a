/*
 * A singleton guide state that is available only when fine-location permission is granted and the
 * location service is on. It keeps no per-instance data, so parceling writes a single int and any
 * instance equals any other. It shares color, priority and sort order with
 * BeforeRideSelectDestinationState but uses its own description, icon, parcel creator and hash.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.camera.ParcelCreator

public object BeforeRideSelectStartDeviceState : Guide(pinState = PinState(true)) {
    /**
     * JvmField publishes CREATOR as a static field for Parcelable lookup; the unchecked cast
     * narrows the ParcelCreator instance's type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public final val CREATOR: Parcelable.Creator<BeforeRideSelectStartDeviceState> =
        ParcelCreator(11) as Parcelable.Creator<BeforeRideSelectStartDeviceState>

    public open override val colorRes: Int
        get() {
            return 2131099735
        }

    public open override val descriptionRes: Int
        get() {
            return 2131886955
        }

    public open override val iconRes: Int
        get() {
            return 2131231603
        }

    public open override val priority: Int
        get() {
            return 20
        }

    public open override val sortOrder: Int
        get() {
            return 26
        }

    public open override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality is by type only, which matches the fixed hashCode below.
        if (other !is BeforeRideSelectStartDeviceState) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return -351007048
    }

    public override fun isAvailable(context: Context): Boolean {
        val permissions: Array<String> = arrayOf<String>("android.permission.ACCESS_FINE_LOCATION")
        var granted: Boolean = true
        for (permission in permissions) {
            // A result of -1 marks the permission as denied, and the loop stops at the first one
            // denied.
            if (ContextCompat.checkSelfPermission(context, permission) == -1) {
                granted = false
                break
            }
        }
        if (granted) {
            // Once permission is granted, availability also needs the system location setting to
            // be on.
            return (context.getSystemService("location") as LocationManager).isLocationEnabled
        }
        return false
    }

    public override fun toString(): String {
        return "BeforeRideSelectStartDevice"
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
