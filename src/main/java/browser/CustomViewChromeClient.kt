package browser

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.account.ui.InsetsController
import app.account.ui.setLightStatusBars
import app.ui.events.ApiInsetsController30
import app.ui.events.ApiInsetsController35
import app.ui.events.LegacyInsetsController
import views.ViewWrapper

/**
 * Only one custom view is tracked at a time, and customView is null whenever none is attached.
 */
class CustomViewChromeClient(private val activity: Activity) : WebChromeClient() {
    private var customView: View? = null

    override fun onShowCustomView(customView: View, customViewCallback: CustomViewCallback) {
        // A second show request while a view is attached only hides the current view; the new view
        // is not attached.
        if (this.customView != null) {
            onHideCustomView()
            return
        }
        this.customView = customView

        // Add the custom view to the activity's root view
        val customViewContainer = activity.window.decorView as ViewGroup
        // MATCH_PARENT on the decor view makes the video cover the whole window.
        customViewContainer.addView(this.customView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        setLightStatusBars(activity.window, darkBackground = false)

        // Hide the system UI
        val window = activity.window
        val viewWrapper = ViewWrapper(customView)
        val sdkInt = Build.VERSION.SDK_INT
        // The controller is picked by SDK level: 35 and up, 30 to 34, then older. onHideCustomView
        // repeats this choice, so keep both in step.
        val controller: InsetsController = if (sdkInt >= 35) {
            ApiInsetsController35(window, viewWrapper)
        } else if (sdkInt >= 30) {
            ApiInsetsController30(window, viewWrapper)
        } else {
            LegacyInsetsController(window, viewWrapper)
        }
        controller.hideSystemBars()
        controller.setImmersiveBehavior()
    }

    override fun onHideCustomView() {
        setLightStatusBars(activity.window, darkBackground = true)

        val window = activity.window
        // Throws IllegalStateException if hide is called while no custom view is attached.
        val viewWrapper = ViewWrapper(checkNotNull(customView))
        val sdkInt = Build.VERSION.SDK_INT
        val controller: InsetsController = if (sdkInt >= 35) {
            ApiInsetsController35(window, viewWrapper)
        } else if (sdkInt >= 30) {
            ApiInsetsController30(window, viewWrapper)
        } else {
            LegacyInsetsController(window, viewWrapper)
        }
        // 7 = system bars
        controller.show(7)

        val customViewContainer = activity.window.decorView as ViewGroup
        customViewContainer.removeView(customView)
        // Clearing this lets the next onShowCustomView attach a view instead of just hiding.
        customView = null
    }
}
