package app.device.status

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class PermissionChecker(
    private val notificationManager: NotificationManager,
    private val context: Context,
) {

    /**
     * Determines whether the user has granted all provided permissions
     *
     * @return true if granted all permissions, false if not all permissions granted
     */
    fun hasAllPermissions(vararg permissions: String): Boolean {
        // Stops at the first denied permission. With no permissions passed, the result is true.
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }
}
