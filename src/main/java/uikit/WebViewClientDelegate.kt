/*
 * Decides which navigations stay inside the WebView, reports page titles and records main-frame
 * load errors. URLs with an allowed prefix load in place. A path ending in /app_link/close runs
 * the close action, and any other link goes to onLinkAction instead of loading.
 */
package uikit

import android.net.ConnectivityManager
import android.net.Uri
import android.util.Patterns
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.jaltarex.WebViewClientBase
import browser.ActivityFinishLambda
import browser.BrowserCallback
import compose.MutableState
import app.config2.UrlConfig
import logging.Logger2
import sc.luup.luup_android.core.entity.WebViewErrorException

class WebViewClientDelegate(
    private val onCloseAction: ActivityFinishLambda,
    private val onLinkAction: BrowserCallback,
    private val connectivityManager: ConnectivityManager,
    private val mainFrameError: MutableState<Boolean>,
    private val onTitleReceived: BrowserCallback,
) : WebViewClientBase() {

    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest,
    ): Boolean {
        val url = request.url

        // A null allowed list counts as no match, so every URL then falls through to the close
        // check or the link action.
        val startsWithAllowedUrl = UrlConfig.allowedUrls?.any {
            url.toString().startsWith(it)
        } ?: false

        if (startsWithAllowedUrl) {
            super.shouldOverrideUrlLoading(view, request)
            return false
        }

        // Returning false still lets the WebView load the close URL while the close action runs.
        if (url.path?.endsWith("/app_link/close") == true) {
            onCloseAction()
            return false
        }

        onLinkAction(request.url)

        // True stops the WebView from loading the URL itself, leaving it to onLinkAction.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val title = view?.title
        // Empty titles, and titles that match the web URL pattern such as a bare address, are
        // reported as an empty string.
        val titleToReport = if (title.isNullOrEmpty()) {
            ""
        } else {
            val isUrlTitle = Patterns.WEB_URL.matcher(title).matches()
            if (isUrlTitle) {
                ""
            } else {
                title
            }
        }

        onTitleReceived(titleToReport)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Link properties of the active network are attached to the logged error for diagnosis.
        val network = connectivityManager.activeNetwork
        val linkProperties = connectivityManager.getLinkProperties(network)
        if (request != null && error != null) {
            Logger2.d(WebViewErrorException(request, error, linkProperties))
        }
        request?.let {
            // Only main-frame failures set the error flag; subresource failures are just logged.
            if (it.isForMainFrame) {
                mainFrameError.value = true
            }
        }
    }
}
