/*
 * Hosts an in-app browser page in a WebView and swaps it for a network-error screen when the main
 * frame fails to load. The remembered view client keeps whitelisted URLs inside the WebView, hands
 * all others to startActionView, logs load errors and sets the toolbar title once a page finishes.
 * The chrome client tracks loading progress only when a customChromeClient is given, and also
 * forwards full-screen custom views to it. onCreated applies the JavaScript and cookie settings
 * from uiState, assigns reload and then loads the URL, so the error screen's retry does something
 * only after the WebView has been created.
 */
package sc.luup.luup_android.ui.browser.compose.component

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.rememberWebViewState
import sc.luup.luup_android.common.LinkUrls
import sc.luup.luup_android.common.compose.component.NetworkError
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.entity.WebViewErrorException
import sc.luup.luup_android.ui.browser.compose.InAppBrowserUiState
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
@Suppress("LongMethod")
@Composable
fun InAppBrowserPageContent(
    uiState: InAppBrowserUiState,
    connectivityManager: ConnectivityManager,
    startActionView: (uri: Uri?) -> Unit,
    setToolbarTitle: (title: String) -> Unit,
    modifier: Modifier = Modifier,
    customChromeClient: WebChromeClient? = null
) {
    val state = rememberWebViewState(uiState.url)
    // Starts as a no-op and is replaced in onCreated by a lambda that loads uiState.url again.
    var reload: () -> Unit = remember { { } }
    var isLoading by remember { mutableStateOf(false) }
    // Saveable, so the error screen stays up across state restoration, unlike isLoading.
    var isNetworkError by rememberSaveable { mutableStateOf(false) }
    val webClient = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null", which is then checked against the same
                // prefixes.
                val url = request?.url.toString()
                // Only whitelisted domains stay in the in-app browser; others are handed off
                val allowLinkDomain = LinkUrls.WHITE_LIST_DOMAIN_FOR_IN_APP_BROWSER.any {
                    url.startsWith(it)
                }
                return if (!allowLinkDomain) {
                    startActionView(request?.url)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                    false
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // The active network's link properties go into the logged exception to help
                // diagnose failures.
                val linkProperties =
                    connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
                if (request != null) {
                    if (error != null) {
                        Timber.e(WebViewErrorException(request, error, linkProperties))
                    }
                }
                // Errors on subresources are only logged; only a main-frame failure shows the
                // error screen.
                if (request?.isForMainFrame == true) {
                    isNetworkError = true
                }
            }

            override fun onPageFinished(
                view: WebView,
                url: String?
            ) {
                super.onPageFinished(view, url)

                // A page without a title sets the toolbar to an empty string.
                setToolbarTitle(view.title.orEmpty())
            }
        }
    }
    // remember has no key, so a customChromeClient that changes after the first composition is
    // ignored.
    val client = remember {
        if (customChromeClient != null) {
            object : AccompanistWebChromeClient() {
                override fun onHideCustomView() {
                    customChromeClient.onHideCustomView()
                }

                override fun onProgressChanged(
                    view: WebView,
                    newProgress: Int
                ) {
                    super.onProgressChanged(view, newProgress)
                    // Progress 99 keeps the indicator visible; 100 hides it.
                    isLoading = newProgress < 100
                }

                override fun onShowCustomView(
                    view: View,
                    callback: CustomViewCallback
                ) {
                    customChromeClient.onShowCustomView(view, callback)
                }
            }
        } else {
            AccompanistWebChromeClient()
        }
    }

    // The retry button reloads first, then clears the flag so the WebView branch is composed
    // again.
    if (isNetworkError) {
        NetworkError(
            modifier = Modifier.fillMaxSize(),
            onButtonClick = {
                reload()
                isNetworkError = false
            }
        )
    } else {
        com.google.accompanist.web.WebView(
            state = state,
            modifier = modifier,
            onCreated = { webView ->
                val url = uiState.url
                val isJavaScriptEnabled = uiState.isJavaScriptEnabled
                val cookie = uiState.cookie

                reload = {
                    webView.loadUrl(url)
                }
                webView.settings.javaScriptEnabled = isJavaScriptEnabled

                if (cookie != null) {
                    val cookieManager = CookieManager.getInstance()
                    // Set the cookie on "scheme://host" when the URL has one
                    val scheme = url.split("/")
                    cookieManager.setAcceptCookie(true)
                    // Existing cookies are cleared before the uiState cookie is set, so only that
                    // cookie is left for the page.
                    cookieManager.removeAllCookies(null)
                    if (scheme.size >= 3) {
                        cookieManager.setCookie(scheme[0] + "//" + scheme[2], cookie)
                    } else {
                        cookieManager.setCookie(url, cookie)
                    }
                    // Flushing writes the cookie to persistent storage before the page load
                    // begins.
                    cookieManager.flush()
                    cookieManager.setAcceptThirdPartyCookies(webView, true)
                }
                webView.loadUrl(url)
            },
            client = webClient,
            chromeClient = client
        )

        // The indicator is drawn over the WebView while progress is below 100.
        if (isLoading) {
            LuupIndicator()
        }
    }
}
