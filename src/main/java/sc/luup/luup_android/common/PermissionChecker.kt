/*
 * Checks runtime permissions against the application context: whether all or any of a set is
 * granted, and whether an activity should show a rationale. It also picks the single permission
 * that covers Bluetooth scanning or location on the running OS version. The BLE and location
 * helpers call isAllowed, so each check reads the current grant state.
 */
package sc.luup.luup_android.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PermissionChecker @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Returns true for an empty argument list, because all holds vacuously.
     */
    fun isAllowed(vararg permissions: String): Boolean {
        return permissions.all {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, it)
        }
    }

    /**
     * Returns false for an empty argument list; one granted permission is enough for true.
     */
    fun isAllowedAny(vararg permissions: String): Boolean {
        return permissions.any {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, it)
        }
    }

    // True when at least one of the permissions needs a rationale to be shown.
    fun shouldShowRationaleAny(activity: Activity, vararg permissions: String): Boolean {
        // With no permissions this returns false.
        return permissions.any {
            activity.shouldShowRequestPermissionRationale(it)
        }
    }

    fun hasBLEPermission(): Boolean {
        return isAllowed(getBLEPermissionString())
    }

    /**
     * From Android 12 (API S) BLE scanning needs BLUETOOTH_SCAN; earlier versions require fine
     * location for scans instead.
     */
    fun getBLEPermissionString(): String {
        return if (SDK_INT >= Build.VERSION_CODES.S) {
            Manifest.permission.BLUETOOTH_SCAN
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
    }

    /**
     * Prefers fine over coarse when both are granted; null means neither location permission is
     * granted.
     */
    fun getLocationString(): String? {
        return if (isAllowed(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Manifest.permission.ACCESS_FINE_LOCATION
        } else if (isAllowed(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Manifest.permission.ACCESS_COARSE_LOCATION
        } else {
            null
        }
    }
}
