/*
 * A navigation option with fixed label, icon and sort values. It is available only when fine
 * location permission is granted and location services are on. Every instance compares equal to
 * every other and shares one constant hash, so equality matches the constant hashCode.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import android.os.Parcel
import l2.b_2
import app.ui2.Utils
import parcel.StateCreator

public class ReservingState(x2: ErrorDialogs?, s: Utils?, i: Int) : NavigationOption(x2, s, i) {

    override fun getLabelRes(): Int {
        return 1
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun getDescriptionRes(): Int {
        return -1
    }

    override fun equals(obj: Any?): Boolean {
        return this === obj || obj is ReservingState
    }


    override fun getIconRes(): Int {
        return 1
    }

    override fun getSortOrder(): Int {
        return -1
    }


    override fun getColorRes(): Int {
        return android.R.color.transparent
    }

    override fun hashCode(): Int {
        return 1661489548
    }


    /**
     * A result of -1 from the permission check means denied, so a single missing permission makes
     * the option unavailable before the location manager is queried.
     */
    override fun isAvailable(context: Context): Boolean {
        val strArr = arrayOf("android.permission.ACCESS_FINE_LOCATION")
        for (str in strArr) {
            if (b_2.checkSelfPermission(
                    context,
                    str
                ) == -1
            ) {
                return false
            }
        }
        val locationManager = context.getSystemService("location") as LocationManager
        return locationManager.isLocationEnabled
    }

    override fun toString(): String {
        return "Reserving"
    }

    /**
     * Only a single int is written; reading instances back is left to the StateCreator in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        public val DEFAULT = ReservingState(null, OptionFlags(true, false, true), 27)

        @JvmField
        public val CREATOR = StateCreator(14)
    }
}
