/*
 * Shared function object that accepts a WebView and does nothing with it.
 */
package uikit

import android.webkit.WebView

object WebViewIgnoreLambda : (WebView) -> Unit {
    override fun invoke(webView: WebView) {}
}
