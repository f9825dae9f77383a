/*
 * Shows a series of web pages, one URL per page, in a horizontal pager with a floating row of back
 * and next buttons, and ends with a button that hands control back to the caller.
 * CheckRulesAdvancePage reads the URL list from its view model, tints the status bar, and passes
 * the list and both callbacks to CheckRulesAdvanceContent. Each pager page keeps its own web
 * state, navigator, client and error flag, so a load failure on one page swaps only that page for
 * a retry screen. The pager state is shared by the buttons and the pager, so a button tap moves
 * the visible page.
 */
package sc.luup.luup_android.ui.rule_test.compose

import android.annotation.SuppressLint
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.FabPosition
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.compose.component.NetworkError
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Builds a Scaffold whose floating action button slot is the navigation row and whose body is the
 * pager. Text and the back chevron shrink to 0.85 times their size when densityDpi is 320 or less.
 * The shut callback is tied only to the top-end icon button, and the start callback only to the
 * last page's button.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CheckRulesAdvanceContent(
    preLearningDrabeMexUrls: List<String>,
    onClickShutButton: () -> Unit,
    onClickStartDrabeMexButton: () -> Unit,
    state: ScaffoldState = rememberScaffoldState()
) {
    // The page count is given as a lambda, so the pager reads the list size on each access instead
    // of keeping a copy of it.
    val pagerState = rememberPagerState(pageCount = { preLearningDrabeMexUrls.size })

    // The floating action button is centred and filled to full width, so it works as a bottom bar.
    // The body's 90dp bottom padding keeps page content clear of it.
    Scaffold(
        scaffoldState = state,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {},
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = LuupTheme.colorToken.backgroundSecondary)
            )
        },
        floatingActionButton = {
            val context = LocalContext.current
            val pixel = context.resources.displayMetrics
            val densityDpi = pixel.densityDpi
            val coroutineScope = rememberCoroutineScope()

            val calloutBold: TextStyle = if (densityDpi <= 320) {
                // 小さな画面とみなして縮小
                LuupTheme.typography.calloutBold.copy(
                    fontSize = LuupTheme.typography.calloutBold.fontSize * 0.85
                )
            } else {
                // それ以外はデフォルト
                LuupTheme.typography.calloutBold
            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // On page 0 the back button is made invisible and disabled but still laid out.
                // Because it keeps its space, SpaceBetween leaves the next or start button on the
                // right. From page 1 on, a tap animates to currentPage - 1.
                LuupButton(
                    onClick = {
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    },
                    modifier = Modifier
                        .alpha(if (pagerState.currentPage >= 1) 1f else 0f),
                    enabled = pagerState.currentPage >= 1,
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    colors = LuupButtonDefaults.buttonColorsTransparent()
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The chevron is sized in dp from the density check: on a 320 dpi screen
                        // it is 27.20019 × 0.85 ≈ 23.12dp wide and 24 × 0.85 = 20.4dp high,
                        // otherwise 27.20019 by 24dp.
                        Image(
                            painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_left),
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    width = (27.20019f * if (densityDpi <= 320) 0.85f else 1f).dp,
                                    height = (24f * if (densityDpi <= 320) 0.85f else 1f).dp
                                )
                                .padding(1.dp)
                        )
                        Spacer(modifier = Modifier.size(6.dp))
                        Text(
                            text = stringResource(id = R.string.common_back),
                            modifier = Modifier.padding(bottom = 1.5.dp),
                            style = calloutBold
                        )
                    }
                }

                // The start button replaces next only on the last page. With four URLs,
                // currentPage 3 gives 3 + 1 == 4. With an empty list, currentPage 0 gives 1 != 0,
                // so the next button shows.
                if (pagerState.currentPage + 1 == preLearningDrabeMexUrls.size) {
                    LuupButton(
                        onClick = onClickStartDrabeMexButton,
                        modifier = Modifier.wrapContentWidth(),
                        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                        colors = LuupButtonDefaults.buttonColorsTheme()
                    ) {
                        Text(
                            stringResource(R.string.check_rules_advance_page_start_traffic_rule_test_button),
                            style = calloutBold
                        )
                    }
                } else {
                    // The next button has a fixed 162dp width, unlike the start button, which
                    // wraps its content. A tap animates to currentPage + 1.
                    LuupButton(
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        },
                        modifier = Modifier.width(width = 162.dp),
                        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                        colors = LuupButtonDefaults.buttonColorsPrimary()
                    ) {
                        Text(
                            text = stringResource(id = R.string.common_next),
                            style = calloutBold
                        )
                    }
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = LuupTheme.colorToken.backgroundSecondary
    ) { paddingValues ->

        Box(
            modifier = Modifier
                .padding(paddingValues)
                .padding(start = 16.dp, end = 16.dp, bottom = 90.dp)
                .background(LuupTheme.colorToken.backgroundPrimary),
            contentAlignment = Alignment.TopCenter
        ) {
            // With beyondViewportPageCount = 3, up to three pages on each side of the visible one
            // stay composed, so their web views can load before the user swipes to them.
            androidx.compose.foundation.pager.HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 3,
                verticalAlignment = Alignment.Top
            ) { page ->
                var isNetworkError by remember { mutableStateOf(false) }
                // The web state is remembered inside the page's composition and keyed to that
                // page's URL.
                val webViewState = rememberWebViewState(preLearningDrabeMexUrls[page])
                val webNavigator = rememberWebViewNavigator()
                // The client is remembered once per page. It writes to that page's isNetworkError
                // delegate, which ties an error to the page whose load failed.
                val webViewClient = remember {
                    object : AccompanistWebViewClient() {
                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            // Only main-frame failures switch to the error screen. Failed
                            // subresources, and callbacks with a null request, leave the page as
                            // it is.
                            if (request?.isForMainFrame == true) {
                                isNetworkError = true
                            }
                        }
                    }
                }

                // While the flag is set, the WebView composable is replaced by NetworkError, so
                // the web view leaves the composition until retry clears the flag.
                if (isNetworkError) {
                    // The retry lambda is keyed to the navigator, so it is rebuilt only when the
                    // navigator changes. It asks the navigator to reload and then clears the flag,
                    // which composes the WebView again with the same state and navigator.
                    val onRetry = remember(webNavigator) {
                        {
                            webNavigator.reload()
                            isNetworkError = false
                        }
                    }
                    NetworkError(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize(),
                        onButtonClick = onRetry
                    )
                } else {
                    // JavaScript is turned on when each web view is created. This is the setting
                    // the SetJavaScriptEnabled suppression on the function covers.
                    WebView(
                        state = webViewState,
                        navigator = webNavigator,
                        client = webViewClient,
                        onCreated = { webView ->
                            webView.settings.javaScriptEnabled = true
                        }
                    )
                }
            }
            // An icon button with empty content sits at the top-end corner over the pager. It
            // gives a tap area that calls onClickShutButton but draws no icon.
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onClickShutButton
            ) { }
        }
    }
}

/**
 * Previews the content in Japanese locale with four placeholder strings as URLs, which gives a
 * four-page pager.
 */
@Composable
@Preview(locale = "ja")
fun CheckRulesAdvanceContentPreview() {
    Surface {
        CheckRulesAdvanceContent(
            preLearningDrabeMexUrls = listOf("aaa", "bbb", "ccc", "ddd"),
            onClickShutButton = {},
            onClickStartDrabeMexButton = {}
        )
    }
}

/**
 * The page entry point gets its view model through Hilt by default. It passes the remote-config
 * URL list and both callbacks straight through to the content.
 */
@Composable
fun CheckRulesAdvancePage(
    model: CheckRulesAdvanceViewModel = hiltViewModel(),
    onClickShutButton: () -> Unit,
    onClickStartDrabeMexButton: () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val backgroundColor = LuupTheme.colorToken.backgroundSecondary

    // SideEffect runs after each successful composition, so the status bar is set to
    // backgroundSecondary with dark icons again on every recomposition.
    SideEffect {
        systemUiController.setStatusBarColor(color = backgroundColor, darkIcons = true)
    }

    CheckRulesAdvanceContent(
        preLearningDrabeMexUrls = model.remoteConfig.preLearningDrabeMexUrls,
        onClickShutButton = onClickShutButton,
        onClickStartDrabeMexButton = onClickStartDrabeMexButton
    )
}
