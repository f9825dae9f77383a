/*
 * Defines a navigation option that is available only when fine location permission is held and
 * location services are on. Equality depends only on the type, so every instance is equal to every
 * other and hashes to one constant. When parcelled, it writes only the int 1. The companion
 * provides a shared instance and a creator.
 */
package app.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Parcel
import android.os.Parcelable
import app.camera.ParcelCreator
import app.ui2.Utils
import androidx.core.content.ContextCompat

class ReservationCanceled(
    settings: PortPinSettings?,
    utils: Utils,
    order: Int
) : NavigationOption(settings, utils, order) {
    override val descriptionRes: Int = -1
    override val subtitleRes: Int = -1
    override val labelRes: Int = 1
    override val iconRes: Int = 1
    override val colorRes: Int = android.R.color.transparent

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    override fun isAvailable(context: Context): Boolean {
        val permissions = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Each listed permission must be something other than denied; if one is denied, this
        // returns false without querying the location manager.
        if (!permissions.all { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_DENIED }) return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ReservationCanceled
    }

    override fun hashCode() = -2075751464

    override fun toString() = "ReservationCanceled"

    companion object {
        /**
         * The shared instance is built with null settings.
         */
        @JvmField val instance = ReservationCanceled(null, NotificationConfig(true, false, true), 27)
        @JvmField val CREATOR: Parcelable.Creator<ReservationCanceled> = ParcelCreator(13)
    }
}
