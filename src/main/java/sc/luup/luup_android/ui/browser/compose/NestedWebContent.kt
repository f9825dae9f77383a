/*
 * Shows a web page in an Accompanist WebView inside a vertically scrolling box, and swaps it for a
 * NetworkError screen when a main-frame request fails. The custom client's onReceivedError logs
 * the failure together with the active network's link properties, then sets the shared
 * showNetworkError flag, which recomposes the Box into the error branch. The retry button reloads
 * through the same navigator and clears the flag. When onLoadUrl is supplied, navigations are
 * handed to it instead of being loaded. Custom-view show and hide calls can be forwarded to a
 * caller-supplied WebChromeClient.
 */
package sc.luup.luup_android.ui.browser.compose

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import sc.luup.luup_android.common.compose.component.NetworkError
import sc.luup.luup_android.core.entity.WebViewErrorException
import timber.log.Timber

/**
 * The lint suppression covers the javaScriptEnabled assignment made in onCreated.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun NestedWebContent(
    modifier: Modifier = Modifier,
    url: String,
    javaScriptEnabled: Boolean = true,
    onLoadUrl: ((String) -> Unit)? = null,
    captureBackPresses: Boolean = true,
    customChromeClient: WebChromeClient? = null,
) {
    val context = LocalContext.current
    var showNetworkError by remember { mutableStateOf(false) }
    val webViewState = rememberWebViewState(url)
    val webViewNavigator = rememberWebViewNavigator()
    // Remembered without keys, so this client keeps the context and onLoadUrl from the first
    // composition, and later values passed in are ignored.
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                request?.let {
                    error?.let { handleWebResourceError(context, request, error) }
                    // The flag is overwritten with this request's main-frame status on every error
                    // that has a request, even when error is null.
                    showNetworkError = request.isForMainFrame
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // When a callback exists, every navigation goes to it and returning true stops the
                // WebView loading the URL itself; without a callback, false lets the WebView load
                // normally.
                onLoadUrl?.let{
                    onLoadUrl(request?.url.toString())
                    return true
                }
                return false
            }
        }
    }
    // Remembered once like the client, so a customChromeClient passed on a later recomposition is
    // not picked up.
    val webChromeClient = remember {
        // Only custom-view show and hide are forwarded to the supplied client; every other
        // callback keeps the Accompanist default behaviour.
        customChromeClient?.let { customClient ->
            object : AccompanistWebChromeClient() {
                override fun onHideCustomView() {
                    customClient.onHideCustomView()
                }
                override fun onShowCustomView(
                    view: View,
                    callback: WebChromeClient.CustomViewCallback
                ) {
                    customClient.onShowCustomView(view, callback)
                }
            }
        } ?: AccompanistWebChromeClient()
    }
    Box(modifier = modifier) {
        if (showNetworkError) {
            // Reload is called before the flag is cleared, so the WebView comes back with a
            // navigation already requested on the shared navigator.
            NetworkError(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(),
                onButtonClick = {
                    webViewNavigator.reload()
                    showNetworkError = false
                }
            )
        } else {
            // In a Compose preview the JavaScript setting is skipped.
            val isInPreview = LocalInspectionMode.current
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                WebView(
                    state = webViewState,
                    captureBackPresses = captureBackPresses,
                    navigator = webViewNavigator, // For the navigation properties like GoBack, GoForward
                    onCreated = { webView ->
                        if (!isInPreview) {
                            // Applied once when the WebView is created, so later changes to
                            // javaScriptEnabled do not reach an existing WebView.
                            webView.settings.javaScriptEnabled = javaScriptEnabled
                        }
                    },
                    client = webViewClient, // Provide our custom client defined above
                    chromeClient = webChromeClient
                )
            }
        }
    }
}

/**
 * Looks up the active network's link properties and logs them with the request and error as one
 * WebViewErrorException.
 */
private fun handleWebResourceError(
    context: Context,
    request: WebResourceRequest,
    error: WebResourceError
) {
    val connectivityManager = context.getSystemService(
        ConnectivityManager::class.java
    )
    val activeNetwork: Network? = connectivityManager?.activeNetwork
    // Both values stay null when the ConnectivityManager service is unavailable, and the log entry
    // is still written.
    val networkLinkProperties: LinkProperties? = connectivityManager?.getLinkProperties(activeNetwork)
    Timber.e(
        WebViewErrorException(request = request, error = error, properties = networkLinkProperties)
    )
}
