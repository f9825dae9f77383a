/*
 * Shows the corporate plan's terms in a web view once a session token is set, and turns the page's
 * events into actions for the view model. The screen reads CalleLinAgreementUiState. A network
 * error shows a retry view that sends Reload. Otherwise the web view appears once the token is not
 * blank, and the loading indicator is drawn over it while the token is blank or isLoading is true.
 * The web view's client sends Agree when the page goes to the acceptance link, PageFinished after
 * each load and MainFrameError when the main document fails. The view model answers through the
 * effect flow, whose Finish closes the activity.
 */
package sc.luup.luup_android.ui.corporate_plan

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.flow.Flow
import sc.luup.luup_android.common.compose.component.NetworkError
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/** What the agreement screen reports to its view model. */
sealed interface CalleLinAgreementAction {
    data object Close : CalleLinAgreementAction
    data object PageFinished : CalleLinAgreementAction
    data object MainFrameError : CalleLinAgreementAction
    data object Reload : CalleLinAgreementAction
    data object Agree : CalleLinAgreementAction
}

/** One-off effects of the agreement screen. */
sealed interface CalleLinAgreementEffect {
    data object Finish : CalleLinAgreementEffect
}

/** The token is empty until it is issued; the terms page loads only with it. */
class CalleLinAgreementUiState {
    /**
     * The web view sets its cookie from the value held when the web view is created, and a blank
     * value keeps the web view out and the indicator on.
     */
    var token: String by mutableStateOf("")
    var isLoading: Boolean by mutableStateOf(false)
    var isNetworkError: Boolean by mutableStateOf(false)
}

/**
 * The web view opens this page first, and onCreated sets the token cookie for the same host.
 */
private const val TERMS_URL = "https://plan-web.example/corporate-account-plan/terms-of-service"

// The terms page links here when the user accepts them.
private const val TOS_ACCEPTED_URL = "https://company.example/app_link/corporate_plan_tos_accepted"

/**
 * The corporate plan's terms of service in a web view, signed in with the issued token; accepting
 * them on the page agrees to the plan.
 */
@Composable
fun CalleLinAgreementScreen(
    uiState: CalleLinAgreementUiState,
    effect: Flow<CalleLinAgreementEffect>,
    onAction: (CalleLinAgreementAction) -> Unit,
) {
    // The cast gives null when the context is not an Activity, and Finish then closes nothing.
    val activity = LocalContext.current as? Activity
    // Keyed on the flow object, so collection restarts only when a different flow is passed; every
    // effect other than Finish is ignored.
    LaunchedEffect(effect) {
        effect.collect { if (it == CalleLinAgreementEffect.Finish) activity?.finish() }
    }
    Scaffold(
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {},
                actions = {
                    IconButton(onClick = { onAction(CalleLinAgreementAction.Close) }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_global_close),
                            contentDescription = null,
                            tint = LuupTheme.colorToken.onBackgroundPrimary,
                        )
                    }
                },
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundPrimary,
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // This branch takes the web view out of composition, so when the flag clears the web
            // view is created again and loads the terms page anew.
            if (uiState.isNetworkError) {
                NetworkError(
                    modifier = Modifier.padding(top = 36.dp),
                    onButtonClick = { onAction(CalleLinAgreementAction.Reload) },
                )
            } else {
                if (uiState.token.isNotBlank()) {
                    TermsOfServiceWebView(token = uiState.token, onAction = onAction)
                }
                // Both parts can show at once, and the indicator comes after the web view in the
                // Box, so it is drawn on top while the page loads.
                if (uiState.token.isBlank() || uiState.isLoading) {
                    LuupIndicator()
                }
            }
        }
    }
}

@Composable
private fun TermsOfServiceWebView(token: String, onAction: (CalleLinAgreementAction) -> Unit) {
    // Remembered, so recomposing does not reset the page to its first address.
    val webViewState = rememberWebViewState(url = TERMS_URL)
    // Built once for as long as this function stays in composition, so the client keeps the
    // onAction it got first.
    val webClient = remember {
        object : AccompanistWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true stops the web view from loading the acceptance link, so it is
                // never shown and only Agree is sent; any other link gets the default handling.
                if (request?.url.toString() == TOS_ACCEPTED_URL) {
                    onAction(CalleLinAgreementAction.Agree)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            /**
             * Sent for every finished page load, including loads after links followed inside the
             * page.
             */
            override fun onPageFinished(view: WebView, url: String?) {
                onAction(CalleLinAgreementAction.PageFinished)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the main document show the error.
                if (request?.isForMainFrame == true) onAction(CalleLinAgreementAction.MainFrameError)
            }
        }
    }
    // Fully qualified because the android.webkit WebView is imported for the client's parameter
    // types.
    com.google.accompanist.web.WebView(
        state = webViewState,
        client = webClient,
        modifier = Modifier.fillMaxSize(),
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true
            // The page reads the session token from this cookie.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie("https://plan-web.example", "lp_wv_token=$token")
            cookieManager.flush()
        },
    )
}
