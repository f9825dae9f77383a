/*
 * Mirrors the page load progress into a boolean loading flag. Showing and hiding a custom view is
 * forwarded to a separate WebChromeClient.
 */
package uikit

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.jaltarex.ChromeClientBase
import compose.MutableState

class ChromeClientDelegate(
    private val chromeClient: WebChromeClient,
    private val isLoading: MutableState<Boolean>
) : ChromeClientBase() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Any progress below 100 counts as loading: 40 sets true, and 100 sets false.
        val progress = newProgress < 100
        isLoading.value = progress
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        chromeClient.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        chromeClient.onHideCustomView()
    }
}
