/*
 * Builds the subscription screen: a Compose scaffold with a help action, wrapped around either a
 * WebView showing the subscription web page or a network-error view. SubscriptionPage sets the
 * status bar color and hands off to SubscriptionContent, which places SubscriptionMainContent
 * inside a Scaffold. All state arrives through SubscriptionUiState and all events leave through
 * callbacks. The WebView is composed only when the token is non-blank, and its onCreated hook
 * stores that token in a cookie for the page's host. Links matching the external URL list go to
 * onStartActionView, and a main-frame load error is reported through onUpdateForMainFrame so the
 * screen can switch to the error view.
 */
package sc.luup.luup_android.ui.subscription.compose

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceError
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.common.LinkUrls
import sc.luup.luup_android.common.compose.component.NetworkError
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Puts the top bar and background color around the main content, passing every callback through
 * unchanged except the help action, which the top bar handles itself.
 */
@Composable
internal fun SubscriptionContent(
    uiState: SubscriptionUiState,
    onPageFinished: () -> Unit,
    onUpdateForMainFrame: (Boolean) -> Unit,
    onActionsIconButtonClick: () -> Unit,
    onNetworkErrorReloadButtonClick: () -> Unit,
    onStartActionView: (Uri?) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    val backgroundColor = LuupTheme.colorToken.backgroundPrimary

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.settings_row_subscription)) },
                actions = {
                    IconButton(onClick = onActionsIconButtonClick) {
                        Icon(Icons.Default.Help, "See Help")
                    }
                },
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    backgroundColor
                )
            )
        },
        backgroundColor = backgroundColor,
        content = { innerPadding ->
            Box(modifier = Modifier.fillMaxSize()) {
                SubscriptionMainContent(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    uiState = uiState,
                    onPageFinished = onPageFinished,
                    onUpdateForMainFrame = onUpdateForMainFrame,
                    onNetworkErrorReloadButtonClick = onNetworkErrorReloadButtonClick,
                    onStartActionView = onStartActionView
                )
            }
        }
    )
}

/**
 * The lint suppression is needed because onCreated turns JavaScript on for the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun SubscriptionMainContent(
    modifier: Modifier = Modifier,
    uiState: SubscriptionUiState,
    onPageFinished: () -> Unit,
    onUpdateForMainFrame: (Boolean) -> Unit,
    onNetworkErrorReloadButtonClick: () -> Unit,
    onStartActionView: (Uri?) -> Unit
) {
    val externalBrowserUrls: List<String> =
        listOf(
            LinkUrls.PRIVACY_POLICY,
            LinkUrls.TERM_OF_USE,
            LinkUrls.SPECIFIED_COMMERCIAL_TRANSACTION_LAW
        ).let {
            // The result is a List<String>, so each LinkUrls entry here is itself a collection of
            // URLs; flatten merges them into one list of prefixes for shouldOverrideUrlLoading.
            it.flatten()
        }

    // The same host builds both the page URL and the cookie URL, so the token cookie is set for
    // the origin the page is loaded from.
    val host = if (Constants.isProductBuild()) {
        "luup-web-prod.web.app"
    } else {
        "luup-web-dev.web.app"
    }

    val webViewState = rememberWebViewState(url = "https://$host/subscription")
    // The client is remembered without keys, so it keeps the URL list and the callbacks captured
    // during the first composition.
    val webClient = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: android.webkit.WebView?,
                request: android.webkit.WebResourceRequest?
            ): Boolean {
                // A null request gives the text "null" here rather than a null value, so the
                // prefix loop still runs.
                val url = request?.url.toString()
                for (externalBrowserUrl in externalBrowserUrls) {
                    // This is a prefix match, so a URL that starts with a listed link and adds a
                    // path or query is also sent out; returning true stops the WebView from
                    // loading it.
                    if (url.startsWith(externalBrowserUrl)) {
                        onStartActionView(request?.url)
                        return true
                    }
                }
                // URLs that match no prefix get the default handling, and the WebView loads them
                // itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            /**
             * This runs each time a page finishes loading, including later navigations inside the
             * WebView, not only the first page.
             */
            override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                onPageFinished.invoke()
            }

            override fun onReceivedError(
                view: android.webkit.WebView,
                request: android.webkit.WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures are reported, so a failed image or script request
                // leaves the partly loaded page on screen.
                if (request?.isForMainFrame == true) {
                    onUpdateForMainFrame.invoke(true)
                }
            }
        }
    }

    when {
        // The error view replaces the WebView entirely, and the WebView comes back only after
        // isForMainFrame turns false.
        uiState.isForMainFrame -> {
            NetworkError(
                modifier = Modifier.padding(top = 36.dp),
                onButtonClick = onNetworkErrorReloadButtonClick
            )
        }

        else -> {
            // A blank token means no WebView is composed, so the cookie setup in onCreated never
            // runs without a token.
            if (uiState.token.isNotBlank()) {
                // onCreated clears every cookie in the app's WebView cookie store, sets
                // lp_wv_token for the host, flushes it to storage and allows third-party cookies
                // for this WebView.
                WebView(
                    state = webViewState,
                    client = webClient,
                    modifier = modifier,
                    onCreated = { webView ->
                        webView.settings.defaultFontSize = 14
                        webView.settings.javaScriptEnabled = true
                        // The web page reads the session token from this cookie
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.setAcceptCookie(true)
                        cookieManager.removeAllCookies(null)
                        cookieManager.setCookie("https://$host", "lp_wv_token=${uiState.token}")
                        cookieManager.flush()
                        cookieManager.setAcceptThirdPartyCookies(webView, true)
                    }
                )
            }

            // Both flags are always evaluated because `or` does not short-circuit. The indicator
            // is emitted after the WebView into the caller's Box, so it draws on top while the
            // page is loading.
            if (uiState.token.isBlank() or uiState.isLoading) {
                LuupIndicator()
            }
        }
    }
}

@Composable
internal fun SubscriptionPage(
    uiState: SubscriptionUiState,
    onActionsIconButtonClick: () -> Unit,
    onPageFinished: () -> Unit,
    onUpdateForMainFrame: (Boolean) -> Unit,
    onNetworkErrorReloadButtonClick: () -> Unit,
    onStartActionView: (Uri?) -> Unit
) {
    val backgroundColor = LuupTheme.colorToken.backgroundPrimary

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar keeps the scaffold's
    // background color with dark icons.
    SideEffect {
        systemUiController
            .setStatusBarColor(
                color = backgroundColor,
                darkIcons = true
            )
    }

    SubscriptionContent(
        uiState = uiState,
        onPageFinished = onPageFinished,
        onUpdateForMainFrame = onUpdateForMainFrame,
        onActionsIconButtonClick = onActionsIconButtonClick,
        onNetworkErrorReloadButtonClick = onNetworkErrorReloadButtonClick,
        onStartActionView = onStartActionView
    )
}

/**
 * Previews the content using a default MutableSubscriptionUiState; if that state's token is blank,
 * only the loading indicator is drawn.
 */
@Preview(locale = "ja")
@Composable
private fun SubscriptionPageEmptyTokenIndicatorPreview() {
    Surface {
        SubscriptionContent(
            uiState = MutableSubscriptionUiState(),
            onPageFinished = {},
            onUpdateForMainFrame = {},
            onActionsIconButtonClick = {},
            onNetworkErrorReloadButtonClick = {},
            onStartActionView = {}
        )
    }
}

/**
 * Setting isForMainFrame to true selects the network-error branch whatever the token is.
 */
@Preview(locale = "ja")
@Composable
internal fun SubscriptionPageForMainFramePreview() {
    Surface {
        SubscriptionContent(
            uiState = MutableSubscriptionUiState().apply { isForMainFrame = true },
            onPageFinished = {},
            onUpdateForMainFrame = {},
            onActionsIconButtonClick = {},
            onNetworkErrorReloadButtonClick = {},
            onStartActionView = {}
        )
    }
}
