package sc.luup.luup_android.testing

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf

/** The first web view in [view]'s tree, or null. */
fun webViewIn(view: View): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
    else -> null
}

/** The screen's web view, or null while it has none. */
fun ActivityScenario<*>.webView(): WebView? {
    var found: WebView? = null
    onActivity { found = webViewIn(it.window.decorView) }
    return found
}

/** The page opens [link] (a tapped link or the page's own navigation); true when the app took it. */
fun ActivityScenario<*>.pageOpens(webView: WebView, link: String): Boolean {
    val request = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
    var handled = false
    onActivity { handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request) }
    return handled
}
