/*
 * Builds the Compose screens for an intro page, a three-page tutorial pager and a web page shown
 * in a WebView. The web path runs showTypedScreen, then showStatus, then showBody, which shows an
 * error view, the WebView or an empty box depending on the page state. showWebView sets cookies
 * for the page URL before it creates the WebView. The tutorial runs showFormScreen, then
 * showScaffold, then showMainContent, where a button advances the pager until the last page swaps
 * in two final buttons. The class holds no state, so the three companion instances behave the
 * same.
 */
package app.ui.compose2

import android.webkit.CookieManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.button.AppButtonDefaults
import app.button.AppButtonSize
import app.components.AppButton
import app.components.ErrorContent
import app.config2.UrlConfig
import app.dialog.AppDialog
import app.dialog.DialogActions
import app.insets.safeStatusBarsPadding
import app.insets.safeSystemBarsPadding
import app.loading.LoadingOverlay
import app.safearea.SafeAreaPadding
import app.systembars.rememberSystemBarsController
import app.typography.LocalAppColors
import app.typography.LocalAppTypography
import app.web.rememberWebContentState
import app.webpage.WebPageState
import app.webview.WebContent
import kotlinx.coroutines.launch
import ui.trafficrule.PreparationViewModel
import ui.trafficrule.TrafficRuleEventManager
import app.ui.compose2.DrabeMexActions
import ui.trafficrule.DrabeMexViewModel
import ui.trafficrule.WebTestViewModel

class ScreenContent {

    /**
     * Shows the intro confirm button.
     */
    @Composable
    fun showDetails(modifier: Modifier, form: FormState) {
        // The caller's modifier comes first and the background is added after it; showCard passes
        // horizontal padding here, so the background fills only the padded area.
        Column(
            modifier = modifier.background(LocalAppColors.current.background, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The form's submit callback is passed straight through as the click handler.
            AppButton(
                onClick = form.onSubmit,
                modifier = Modifier.fillMaxWidth(),
                size = AppButtonDefaults.large(),
                colors = AppButtonDefaults.primaryColors(),
                content = ComposableLambdas.introButtonLabel
            )
            // Keeps 24dp of space under the button, the same bottom gap used in showFields.
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Shows the tutorial scaffold.
     */
    @Composable
    fun showScaffold(actions: ScreenEventHandler, testActions: DrabeMexActions) {
        // System back calls the same callback as the secondary button in showFields.
        BackHandler { actions.second() }
        // Read once so the top bar and the scaffold container use the same color.
        val background = LocalAppColors.current.background
        // The scaffold's inner padding goes to showMainContent as its modifier, which applies it
        // only to the title and pager column.
        Scaffold(
            topBar = { TutorialTopBar(actions, background) },
            containerColor = background
        ) { padding ->
            showMainContent(Modifier.padding(padding), actions, testActions)
        }
    }

    /**
     * Shows a web page with a close button on top.
     */
    @Composable
    fun showStatus(type: Source, pageState: WebPageState, pageActions: WebPageActions, dialogActions: DialogActions?) {
        // System back and the close icon both call pageActions.onClose.
        BackHandler { pageActions.onClose() }
        // Dark pages use the alternate background, all others the default one
        val backgroundColor = when (pageState.pageStyle.value?.isDark) {
            true -> LocalAppColors.current.backgroundInverse
            false, null -> LocalAppColors.current.background
        }
        // Children of a Box stack in order, so the close icon is drawn above the page body.
        Box(modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape)) {
            // Called through the web instance; any instance would give the same result because the
            // class holds no state.
            web.showBody(Modifier, type, pageState, pageActions, dialogActions)
            // Status bar padding keeps the icon below the status bar in the top end corner.
            IconButton(
                onClick = pageActions.onClose,
                modifier = Modifier.align(Alignment.TopEnd).safeStatusBarsPadding(),
                content = ComposableLambdas.closeIcon
            )
        }
    }

    /**
     * Shows an empty box.
     */
    @Composable
    fun showEmptyBox(modifier: Modifier) {
        // fillMaxSize is chained after the caller's modifier, so it still takes the full space
        // left after any padding the caller adds.
        Box(modifier.fillMaxSize())
    }

    /**
     * Shows the intro header with card, texts and image.
     */
    @Composable
    fun showEmptyState() {
        // From top to bottom: the bordered card, 40dp of space, an accent headline, a title,
        // another 40dp of space and a full-width image.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            intro.showFooter()
            Spacer(Modifier.height(40.dp))
            Text(
                text = stringResource(2131887785),
                modifier = Modifier.padding(top = 3.dp),
                color = LocalAppColors.current.accent,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline
            )
            Text(
                text = stringResource(2131887786),
                modifier = Modifier.padding(top = 3.dp),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            Spacer(Modifier.height(40.dp))
            // The image is decorative, and a null content description keeps accessibility services
            // from announcing it.
            Image(
                painter = painterResource(2131231500),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
    }

    /**
     * Shows the web view after setting the session and safe area cookies.
     */
    @Composable
    fun showWebView(type: Source, pageState: WebPageState, pageActions: WebPageActions) {
        // The path is added directly after the host with no separator, so any leading slash must
        // come from type.path.
        val url = "https://" + UrlConfig.webHost + type.path
        val webViewState = rememberWebContentState(url)
        // getTop and getBottom with the current density give pixel values, so the inset cookies
        // carry pixels, not dp.
        val safeAreaPadding = SafeAreaPadding(
            WindowInsets.systemBars.only(WindowInsetsSides.Top).getTop(LocalDensity.current),
            WindowInsets.systemBars.only(WindowInsetsSides.Bottom).getBottom(LocalDensity.current)
        )
        // showBody calls this only when the token is not blank, so the token cookie always has a
        // value.
        val token = pageState.token.value
        val cookieManager = CookieManager.getInstance()
        // This runs on every recomposition, outside the keyed block below.
        cookieManager.setAcceptCookie(true)
        // All stored cookies are cleared first, so only the token and the two inset cookies set
        // below remain. This runs again only when the URL, the token or the insets change.
        remember(url, token, safeAreaPadding.top, safeAreaPadding.bottom) {
            cookieManager.removeAllCookies(null)
            // Values are written without quoting. For example, a top inset of 63 pixels gives the
            // cookie android-safe-area-inset-top=63.
            cookieManager.setCookie(url, "lp_wv_token=$token")
            cookieManager.setCookie(url, "android-safe-area-inset-top=${safeAreaPadding.top}")
            cookieManager.setCookie(url, "android-safe-area-inset-bottom=${safeAreaPadding.bottom}")
            // flush writes the new cookies to persistent storage before the WebView loads the URL.
            cookieManager.flush()
        }
        // remember has no keys, so the client keeps the first pageActions it received even if a
        // later composition passes a different one.
        val client = remember { WebViewClientImpl(pageActions) }
        WebContent(
            state = webViewState,
            modifier = Modifier,
            onCreated = { webView -> cookieManager.setAcceptThirdPartyCookies(webView, true) },
            client = client
        )
    }

    /**
     * Shows the traffic rule test screen.
     */
    @Composable
    fun showScreen(viewModel: DrabeMexViewModel = hiltViewModel()) {
        // This screen, showFormScreen and showTypedScreen all set the system bar color, pass their
        // view model's events to the shared event manager and then draw their content.
        val background = LocalAppColors.current.background
        val systemBarsController = rememberSystemBarsController()
        // SideEffect runs after each successful composition, so the bar color follows the current
        // theme background.
        SideEffect { systemBarsController.setSystemBarsColor(background) }
        // Called on every composition with the view model's event stream.
        TrafficRuleEventManager.instance.handleEvents(viewModel.events)
        Surface {
            DrabeMexContent(viewModel)
        }
    }

    /**
     * Shows the preparation screen.
     */
    @Composable
    fun showFormScreen(viewModel: PreparationViewModel = hiltViewModel()) {
        val background = LocalAppColors.current.background
        val systemBarsController = rememberSystemBarsController()
        SideEffect { systemBarsController.setSystemBarsColor(background) }
        TrafficRuleEventManager.instance.handleEvents(viewModel.events)
        // Hands the tutorial callbacks from the view model to the scaffold.
        showScaffold(viewModel.actions, viewModel.testActions)
    }

    /**
     * Shows the web page screen of the given type.
     */
    @Composable
    fun showTypedScreen(type: Source, viewModel: WebTestViewModel = hiltViewModel()) {
        val background = LocalAppColors.current.background
        val systemBarsController = rememberSystemBarsController()
        SideEffect { systemBarsController.setSystemBarsColor(background) }
        TrafficRuleEventManager.instance.handleEvents(viewModel.events)
        // Passes the view model's page state, page callbacks and optional dialog callbacks to the
        // web page layout.
        showStatus(type, viewModel.pageState, viewModel.pageActions, viewModel.dialogActions)
    }

    /**
     * Shows the intro card.
     */
    @Composable
    fun showFooter() {
        // The card takes the size of its content and draws a 3dp accent border with 18dp rounded
        // corners.
        Card(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
            elevation = CardDefaults.cardElevation(),
            border = BorderStroke(3.dp, LocalAppColors.current.accent),
            content = ComposableLambdas.introCardContent
        )
    }

    /**
     * Shows the error screen, the web view or an empty box, then the loading overlay and the dialog.
     */
    @Composable
    fun showBody(modifier: Modifier, type: Source, pageState: WebPageState, pageActions: WebPageActions, dialogActions: DialogActions?) {
        // An error takes priority; with no error, a non-blank token shows the WebView, and a blank
        // token shows an empty box.
        if (pageState.isError.value) {
            ErrorContent(modifier = Modifier.fillMaxSize(), onRetry = pageActions.onRetry)
        } else if (!pageState.isError.value && !pageState.token.value.isBlank()) {
            showWebView(type, pageState, pageActions)
        } else {
            showEmptyBox(modifier)
        }

        // Example traces: a blank token with no error shows the empty box under the overlay; token
        // "abc" while loading shows the WebView under the overlay; an error shows the error view
        // with no overlay.
        LoadingOverlay(
            visible = !pageState.isError.value && (pageState.token.value.isBlank() || pageState.isLoading.value)
        )
        // Drawn last so the dialog sits above the content and the overlay; it appears only when
        // both the dialog callbacks and their dialog are present.
        if (dialogActions != null) {
            val dialog = dialogActions.dialog
            if (dialog != null) {
                AppDialog(dialog, dialogActions.title)
            }
        }
    }

    /**
     * The three instances are interchangeable; callers pick one by role only.
     */
    companion object {
        @JvmField
        val intro = ScreenContent()

        @JvmField
        val common = ScreenContent()

        @JvmField
        val web = ScreenContent()

        /**
         * Shows the tutorial page at the given position.
         */
        @JvmStatic
        @Composable
        fun showListItem(position: Int) {
            val context = LocalContext.current
            // Page labels come from a string array remembered per context; the array needs at
            // least three entries because pages 0 to 2 index it.
            val items = remember(context) { context.resources.getStringArray(R.array.menu_paths) }
            // Fixed list of three icons; position must be 0, 1 or 2 or the lookup throws.
            val icons = remember {
                listOf(
                    R.drawable.ic_settings,
                    R.drawable.ic_privacy,
                    R.drawable.ic_logout
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(icons[position]),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                Spacer(Modifier.height(48.dp))
                Text(
                    text = items[position],
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body
                )
            }
        }

        /**
         * Shows the intro screen with its dialog.
         */
        @JvmStatic
        @Composable
        fun showCard(form: FormState, dialogActions: DialogActions?) {
            // An empty handler takes the back press, so system back does nothing on the intro
            // screen.
            BackHandler {}
            // The outer Box lets the dialog overlay the whole column.
            Box {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalAppColors.current.background, RectangleShape)
                        .safeSystemBarsPadding()
                ) {
                    // Weight 1 gives the header all the height left above the button, with the
                    // header centered in that space.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        intro.showEmptyState()
                    }
                    intro.showDetails(Modifier.padding(horizontal = 20.dp), form)
                }
                if (dialogActions != null) {
                    val dialog = dialogActions.dialog
                    if (dialog != null) {
                        AppDialog(dialog, dialogActions.title)
                    }
                }
            }
        }

        /**
         * Shows the two buttons of the last tutorial page.
         */
        @JvmStatic
        @Composable
        fun showFields(modifier: Modifier, actions: ScreenEventHandler) {
            // The first callback goes to the primary button and the second to the secondary
            // button; the second is also the system back action in showScaffold.
            Column(
                modifier = modifier.background(LocalAppColors.current.background, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppButton(
                    onClick = actions.first,
                    modifier = Modifier.fillMaxWidth(),
                    size = AppButtonDefaults.large(),
                    colors = AppButtonDefaults.primaryColors(),
                    content = ComposableLambdas.primaryButtonLabel
                )
                Spacer(Modifier.height(8.dp))
                AppButton(
                    onClick = actions.second,
                    modifier = Modifier.fillMaxWidth(),
                    size = AppButtonDefaults.large(),
                    colors = AppButtonDefaults.secondaryColors(),
                    content = ComposableLambdas.secondaryButtonLabel
                )
                Spacer(Modifier.height(24.dp))
            }
        }

        /**
         * Shows the tutorial pager with the next button or, on the last page, the final buttons.
         */
        @JvmStatic
        @Composable
        fun showMainContent(modifier: Modifier, actions: ScreenEventHandler, testActions: DrabeMexActions) {
            // Three pages are fixed, matching the three icons in showListItem; user swiping is
            // disabled, so only the next button moves the pager.
            val pagerState = rememberPagerState(pageCount = { 3 })
            val scope = rememberCoroutineScope()
            // The outer Box uses its own fill and system bar padding; the caller's modifier goes
            // only to the inner column.
            Box(modifier = Modifier.fillMaxSize().safeSystemBarsPadding()) {
                Column(
                    modifier = modifier.padding(top = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2131887792),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.title
                    )
                    Spacer(Modifier.height(48.dp))
                    HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
                        showListItem(page)
                    }
                }
                // Shown on pages 0 and 1; the next block is shown only on page 2, so the two
                // conditions are never true at the same time.
                AnimatedVisibility(
                    visible = pagerState.currentPage < 2,
                    modifier = Modifier.padding(horizontal = 20.dp).align(Alignment.BottomCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // onNextClick runs first, then the scroll starts in the composition's
                    // coroutine scope. From page 1 the scroll reaches page 2, which hides this
                    // button and slides in the final buttons.
                    showDescription(Modifier, onClick = {
                        testActions.onNextClick()
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    })
                }
                AnimatedVisibility(
                    visible = pagerState.currentPage == 2,
                    modifier = Modifier.padding(horizontal = 20.dp).align(Alignment.BottomCenter),
                    enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
                ) {
                    showFields(Modifier, actions)
                }
            }
        }

        /**
         * Shows the next button; the spacer matches the height of the final buttons.
         */
        @JvmStatic
        @Composable
        fun showDescription(modifier: Modifier, onClick: () -> Unit) {
            Column(
                modifier = modifier.background(LocalAppColors.current.background, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the text style is taken from the large size; the height comes from
                // AppButtonDefaults.Height, the width wraps the label, and there is 28dp of
                // horizontal padding.
                val size = AppButtonDefaults.large()
                AppButton(
                    onClick = onClick,
                    modifier = Modifier.wrapContentWidth(),
                    size = AppButtonSize(
                        height = AppButtonDefaults.Height,
                        contentTextStyle = size.contentTextStyle,
                        contentPadding = PaddingValues(horizontal = 28.dp)
                    ),
                    colors = AppButtonDefaults.primaryColors(),
                    clickDebounceMillis = 500L,
                    content = ComposableLambdas.nextButtonLabel
                )
                // The sum is 82dp; the 8 and 24 match the two spacer heights in showFields.
                Spacer(Modifier.height((8 + 50 + 24).dp))
            }
        }
    }
}
