/*
 * Context helpers that build activity intents tagged with their origin, read package info across
 * API levels, and resolve theme attributes to raw values.
 */
package sc.luup.luup_android.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

inline fun <reified T: Activity> Context.createIntent(
    launchedFrom: LaunchedFrom = LaunchedFrom.Main
): Intent {
    return Intent(this, T::class.java).apply {
        // The target activity reads the origin under the key launched_from. Main is used when the
        // caller gives no origin.
        putExtra("launched_from", launchedFrom)
    }
}

fun Context.getPackageInfoCompat(
    packageName: String,
    flags: Int
): PackageInfo {
    // From Android 13 the int-flag overload is deprecated, so the flags are wrapped in
    // PackageInfoFlags. Both branches throw NameNotFoundException for an unknown package.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(flags.toLong())
        )
    } else {
        packageManager.getPackageInfo(
            packageName,
            flags
        )
    }
}

@ColorInt
fun Context.resolveAttribute(@AttrRes attrRes: Int): Int {
    val value = TypedValue()
    // Passing true follows references, so data holds the final value rather than a resource
    // reference.
    theme.resolveAttribute(attrRes, value, true)
    return value.data
}
