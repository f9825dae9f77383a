/*
 * Shows a page's full-screen custom view by adding it over the window's decor view and hiding the
 * system bars, and undoes both when WebView asks to hide it. The customView field is the only
 * shared state: it is set on show and cleared on hide, and it decides what each call does.
 */
package browser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class CustomViewChromeClient(private val activity: Activity) : WebChromeClient() {
    private var customView: View? = null

    override fun onShowCustomView(customView: View, customViewCallback: CustomViewCallback) {
        // A second show while a view is already up hides the current view and leaves the new one
        // unshown.
        if (this.customView != null) {
            onHideCustomView()
            return
        }
        this.customView = customView

        // Add the custom view to the activity's root view
        val customViewContainer = activity.window.decorView as ViewGroup
        customViewContainer.addView(this.customView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        // Hide the system UI. WindowInsetsControllerCompat picks the controller for the SDK level.
        val controller = WindowInsetsControllerCompat(activity.window, customView)
        controller.isAppearanceLightStatusBars = true
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onHideCustomView() {
        // checkNotNull throws IllegalStateException if hide runs while no custom view is shown.
        val controller = WindowInsetsControllerCompat(activity.window, checkNotNull(customView))
        controller.isAppearanceLightStatusBars = false
        controller.show(WindowInsetsCompat.Type.systemBars())

        val customViewContainer = activity.window.decorView as ViewGroup
        customViewContainer.removeView(customView)
        customView = null
    }
}
