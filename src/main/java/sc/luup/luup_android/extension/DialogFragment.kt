/*
 * Sizes a dialog fragment's window to a percentage of the screen width and lets its height wrap
 * its content.
 */
package sc.luup.luup_android.extension

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun DialogFragment.setWidthPercent(percentage: Int) {
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    val percent = percentage.toFloat() / 100
    // The width comes from the system display, so 80 on a 1080-pixel-wide screen gives 864 pixels.
    val width: Int = (Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * percent).toInt()

    val dialog = dialog
    // If the dialog or its window does not exist yet, nothing is set.
    if (dialog != null) {
        val window = dialog.window
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
