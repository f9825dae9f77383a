/*
 * Applies the given JavaScript flag to a WebView's settings unless the action is locked, in which
 * case the settings are left untouched.
 */
package app.state

import android.webkit.WebView

/**
 * Action to configure WebView settings
 */
class WebViewSettingsAction(
    val isLocked: Boolean,
    val javaScriptEnabled: Boolean
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        if (!isLocked) {
            webView.settings.javaScriptEnabled = javaScriptEnabled
        }
    }
}
