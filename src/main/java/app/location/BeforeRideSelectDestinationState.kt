/*
 * A singleton guide state that is available only when fine-location permission is granted and
 * device location is switched on. It holds no per-instance data, so parceling writes one int and
 * equality depends on type alone. Its color, priority and sort order match
 * BeforeRideSelectStartDeviceState; the description, icon, parcel creator and hash differ.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.camera.ParcelCreator

public object BeforeRideSelectDestinationState : Guide(pinState = PinState(true)) {
    /**
     * JvmField exposes CREATOR as a static field, where the Parcelable machinery expects it; the
     * unchecked cast narrows the type of the ParcelCreator instance.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public final val CREATOR: Parcelable.Creator<BeforeRideSelectDestinationState> =
        ParcelCreator(10) as Parcelable.Creator<BeforeRideSelectDestinationState>

    public open override val colorRes: Int
        get() {
            return 2131099735
        }

    public open override val descriptionRes: Int
        get() {
            return 2131886953
        }

    public open override val iconRes: Int
        get() {
            return 2131231575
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
        // Any instance of this type compares equal, and the constant hashCode stays consistent
        // with that.
        if (other !is BeforeRideSelectDestinationState) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return 528471406
    }

    public override fun isAvailable(context: Context): Boolean {
        val permissions: Array<String> = arrayOf<String>("android.permission.ACCESS_FINE_LOCATION")
        var granted: Boolean = true
        for (permission in permissions) {
            // A result of -1 means the permission is denied, and the first denied permission ends
            // the loop.
            if (ContextCompat.checkSelfPermission(context, permission) == -1) {
                granted = false
                break
            }
        }
        if (granted) {
            // Even with permission granted, the result still depends on whether the system
            // location setting is enabled.
            return (context.getSystemService("location") as LocationManager).isLocationEnabled
        }
        return false
    }

    public override fun toString(): String {
        return "BeforeRideSelectDestination"
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
