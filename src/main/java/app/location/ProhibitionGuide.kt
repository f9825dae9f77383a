/*
 * Defines a navigation option that is available only when fine location permission is granted and
 * location services are switched on. Any two instances are equal and share one constant hash code.
 * When parcelled, it writes only the int 1. The companion holds a shared instance and the parcel
 * creator.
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

class ProhibitionGuide(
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
        // No permission in the array may be denied; a single denied permission makes the option
        // unavailable and skips the location service check.
        if (!permissions.all { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_DENIED }) return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProhibitionGuide
    }

    /**
     * Every instance is equal to every other, so all must share this hash code.
     */
    override fun hashCode() = -716575680

    override fun toString() = "ProhibitionGuide"

    companion object {
        @JvmField val instance = ProhibitionGuide(PortPinSettings(false, false), ImageScaler.instance, 42)
        @JvmField val CREATOR: Parcelable.Creator<ProhibitionGuide> = ParcelCreator(12)
    }
}
