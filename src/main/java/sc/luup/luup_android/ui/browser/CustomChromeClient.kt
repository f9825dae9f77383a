/*
 * Shows a web page's fullscreen view, such as video, by adding it over the activity's whole window
 * and hiding the system bars, then reverses both on hide. The view is kept in
 * contentViewToFullScreen between the two calls, so onHideCustomView needs a prior show.
 */
package sc.luup.luup_android.ui.browser

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class CustomChromeClient(
    private val activity: Activity
) : WebChromeClient() {

    private var contentViewToFullScreen: View? = null

    override fun onShowCustomView(customView: View, customViewCallback: CustomViewCallback) {
        // A show request while a view is already up removes the current one and does not show the
        // new view.
        if (contentViewToFullScreen != null) {
            onHideCustomView()
        } else {
            contentViewToFullScreen = customView
            val decorView = activity.window.decorView as ViewGroup
            decorView.addView(
                contentViewToFullScreen,
                FrameLayout.LayoutParams(-1, -1)
            )
            // Lets content draw under the bar areas so the view covers them; a swipe brings the
            // bars back briefly.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            WindowInsetsControllerCompat(activity.window, customView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    override fun onHideCustomView() {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        WindowInsetsControllerCompat(activity.window, checkNotNull(contentViewToFullScreen))
            .show(WindowInsetsCompat.Type.systemBars())
        val decorView = activity.window.decorView as ViewGroup
        decorView.removeView(contentViewToFullScreen)
        contentViewToFullScreen = null
    }
}
