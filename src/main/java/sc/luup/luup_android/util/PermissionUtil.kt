/*
 * Checks runtime permissions. isAllowed returns false as soon as any permission is denied and true
 * otherwise, so an empty argument list yields true.
 */
package sc.luup.luup_android.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    @Deprecated(
        message = "PermissionChecker を使用してください",
        replaceWith = ReplaceWith("sc.luup.luup_android.common.PermissionChecker")
    )
    fun isAllowed(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }
}
