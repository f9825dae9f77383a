/*
 * Activity helpers for showing and hiding the soft keyboard, opening this app's system settings
 * page, and viewing coordinates in an external map.
 */
package sc.luup.luup_android.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import timber.log.Timber

fun Activity.hideKeyboard() {
    // Both keyboard helpers do nothing when no view has focus, because the input method works
    // through a focused view or its window token.
    val focusedView = currentFocus ?: return

    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        ?: return

    // HIDE_NOT_ALWAYS hides the keyboard only if the user did not explicitly open it.
    imm.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Activity.showKeyboard() {
    val focusedView = currentFocus ?: return

    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        ?: return

    imm.showSoftInput(focusedView, 0)
}

fun Activity.startAppDetailsSetting() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package URI points the details screen at this app rather than at the settings list.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun Activity.startOpenGoogleMap(
    latitude: Double,
    longitude: Double
) {
    // Coordinates use Kotlin's default Double formatting, so 35.6 and 139.7 give q=35.6,139.7.
    val uri = "http://maps.google.co.in/maps?q=$latitude,$longitude"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } catch (error: ActivityNotFoundException) {
        Timber.w(error)
    }
}
