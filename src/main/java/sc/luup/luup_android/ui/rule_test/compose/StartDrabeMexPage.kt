/*
 * Shows a traffic-rules test web page inside a Compose screen and turns certain page links, load
 * errors and close requests into callbacks for the caller. StartDrabeMexPage sets the status bar
 * colour and delegates to StartDrabeMexContent, which adds back handling and a top bar around
 * StartDrabeMexMainContent. The main content reads StartDrabeMexUiState and decides what to show:
 * a network error view, the WebView, a loading indicator and a close dialog. The WebView is only
 * created once a non-blank token exists, and that token is placed in a cookie before the page
 * loads. Whatever owns the state must update it in reaction to the callbacks, because the
 * composables only report events and never change the state themselves.
 */
package sc.luup.luup_android.ui.rule_test.compose

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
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
import sc.luup.luup_android.common.compose.component.NetworkError
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * StateのみでUIを制御するComposableBase
 */
@Composable
fun StartDrabeMexContent(
    isInPreview: Boolean = false, // Preview環境か否か
    uiState: StartDrabeMexUiState,
    onRedirectNextPage: () -> Unit,
    onPageFinished: () -> Unit,
    onUpdateForMainFrame: (Boolean) -> Unit,
    onClickReloadButton: () -> Unit,
    onClickCheckRuleAdvanceButton: () -> Unit,
    onShowCloseDialog: () -> Unit,
    onHideCloseDialog: () -> Unit,
    onClickTakeTestLaterButton: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // System back does not leave the screen; it asks the caller to show the close dialog, the same
    // as the top bar's close action.
    BackHandler {
        onShowCloseDialog()
    }

    // The top bar has an empty title and a single action button with empty content, and that
    // button only requests the close dialog.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                {},
                actions = {
                    IconButton(
                        onClick = onShowCloseDialog,
                        content = {}
                    )
                }
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The main content's composables are emitted directly into this Box, so the error
                // view, WebView, indicator and dialog stack over each other instead of being laid
                // out in sequence.
                StartDrabeMexMainContent(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    isInPreview = isInPreview,
                    uiState = uiState,
                    onRedirectNextPage = onRedirectNextPage,
                    onPageFinished = onPageFinished,
                    onUpdateForMainFrame = onUpdateForMainFrame,
                    onClickReloadButton = onClickReloadButton,
                    onClickCheckRuleAdvanceButton = onClickCheckRuleAdvanceButton,
                    onHideCloseDialog = onHideCloseDialog,
                    onClickTakeTestLaterButton = onClickTakeTestLaterButton
                )
            }
        }
    )
}

/**
 * Renders the screen in Japanese with a default MutableStartDrabeMexUiState and no-op callbacks.
 */
@Composable
@Preview(locale = "ja")
fun StartDrabeMexContentPreview() {
    Surface {
        val scaffoldState = rememberScaffoldState()
        // With isInPreview set to true, a coloured box is drawn where the WebView would be, so no
        // real page or cookies are needed in the preview.
        StartDrabeMexContent(
            isInPreview = true,
            uiState = MutableStartDrabeMexUiState(),
            onRedirectNextPage = {},
            onPageFinished = {},
            onUpdateForMainFrame = {},
            onClickReloadButton = {},
            onClickCheckRuleAdvanceButton = {},
            onShowCloseDialog = {},
            onHideCloseDialog = {},
            onClickTakeTestLaterButton = {},
            scaffoldState = scaffoldState
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun StartDrabeMexMainContent(
    modifier: Modifier = Modifier,
    isInPreview: Boolean = false, // Preview環境か否か
    uiState: StartDrabeMexUiState,
    onRedirectNextPage: () -> Unit,
    onPageFinished: () -> Unit,
    onUpdateForMainFrame: (Boolean) -> Unit,
    onClickReloadButton: () -> Unit,
    onClickCheckRuleAdvanceButton: () -> Unit,
    onHideCloseDialog: () -> Unit,
    onClickTakeTestLaterButton: () -> Unit,
    testUrl: String? = null, // the page of the 2025 test, handed over by its walkthrough
) {
    // The same URL is both the start URL and the cookie URL. If they differ, the token
    // cookie is not sent with the page request.
    val domain = if (Constants.isProductBuild()) {
        "web-prod.app.example"
    } else {
        "web-dev.app.example"
    }
    // The caller's testUrl wins when given; otherwise the URL comes from a host that depends on
    // whether this is a production build.
    val url = testUrl ?: "https://$domain/traffic_rules_test_v2"

    val cookieManager = CookieManager.getInstance()
    val state = rememberWebViewState(url = url)
    // The client is remembered without keys, so it is built once and keeps the callbacks from the
    // first composition even if later recompositions pass new lambdas.
    val client = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The match is on the exact full URL string, so an extra query or a trailing slash
                // falls through to the default handling; a null request becomes the text "null",
                // which matches neither case.
                return when (request?.url.toString()) {
                    "https://app.example/app_link/traffic_act_test_result" -> {
                        // Returning true stops the WebView from opening this link and hands
                        // navigation to the app instead.
                        onRedirectNextPage()
                        true
                    }

                    "https://app.example/app_link/before_exam" -> {
                        onClickCheckRuleAdvanceButton()
                        true
                    }

                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only a failure of the main page raises the error state; failures of images,
                // scripts and other sub-resources are ignored.
                if (request?.isForMainFrame == true) {
                    onUpdateForMainFrame(true)
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                onPageFinished()
            }
        }
    }
    // When a main-frame error is recorded, the network error view replaces the WebView, and
    // neither the WebView nor the indicator below is shown; the reload button is the way out.
    if (uiState.isForMainFrame) {
        NetworkError(
            modifier = Modifier.padding(top = 36.dp),
            onButtonClick = onClickReloadButton
        )
    }
    if (isInPreview) {
        Box(
            modifier = modifier.background(LuupTheme.colorToken.accentLightGreen)
        )
    } else if (!uiState.isForMainFrame && uiState.token.isNotBlank()) {
        // Cookie setup runs in onCreated, before the first load, so the request for the page
        // already carries the token cookie.
        WebView(
            state = state,
            modifier = modifier,
            onCreated = { webView ->
                webView.settings.defaultFontSize = 14
                webView.settings.javaScriptEnabled = true
                cookieManager.setAcceptCookie(true)
                cookieManager.removeAllCookies(null)
                cookieManager.setCookie(
                    url,
                    "lp_wv_token=${uiState.token}"
                )
                cookieManager.flush()
                cookieManager.setAcceptThirdPartyCookies(webView, true)
            },
            client = client
        )
    }
    // For example, a blank token shows only the indicator; token "abc" with a process in progress
    // shows the indicator over the WebView; the same token with no process in progress shows the
    // WebView alone.
    if (!uiState.isForMainFrame && (uiState.token.isBlank() || uiState.progressState.isInProcess)) {
        LuupIndicator()
    }

    // The primary button chooses to take the test later, while both the cancel button and
    // dismissing the dialog only hide it.
    if (uiState.shouldShowCloseDialog) {
        LuupDialog(
            title = stringResource(id = R.string.start_traffic_rule_test_title_dialog),
            description = {},
            optionalButtons = {
                LuupDialogButtonsLayout(
                    primaryButtonText = stringResource(id = R.string.start_traffic_rule_test_primary_button),
                    onPrimaryButtonClick = { onClickTakeTestLaterButton() }
                )
            },
            generalButtonText = stringResource(id = R.string.common_cancel),
            onGeneralButtonClick = onHideCloseDialog,
            onDismissRequest = onHideCloseDialog
        )
    }
}

/**
 * Screen entry point; it uses the default scaffold state and always runs in non-preview mode.
 */
@Composable
fun StartDrabeMexPage(
    uiState: StartDrabeMexUiState,
    onRedirectNextPage: () -> Unit,
    onUpdateForMainFrame: (Boolean) -> Unit,
    onPageFinished: () -> Unit,
    onClickReloadButton: () -> Unit,
    onClickCheckRuleAdvanceButton: () -> Unit,
    onShowCloseDialog: () -> Unit,
    onHideCloseDialog: () -> Unit,
    onClickTakeTestLaterButton: () -> Unit
) {
    val backgroundPrimary = LuupTheme.colorToken.backgroundPrimary
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the status bar keeps the theme's
    // primary background with dark icons whenever this screen recomposes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundPrimary,
            darkIcons = true,
        )
    }

    StartDrabeMexContent(
        uiState = uiState,
        onRedirectNextPage = onRedirectNextPage,
        onPageFinished = onPageFinished,
        onUpdateForMainFrame = onUpdateForMainFrame,
        onClickReloadButton = onClickReloadButton,
        onClickCheckRuleAdvanceButton = onClickCheckRuleAdvanceButton,
        onShowCloseDialog = onShowCloseDialog,
        onHideCloseDialog = onHideCloseDialog,
        onClickTakeTestLaterButton = onClickTakeTestLaterButton
    )
}
