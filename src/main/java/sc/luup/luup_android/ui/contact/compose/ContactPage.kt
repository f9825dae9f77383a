/*
 * Builds the contact screen in Compose. ContactPage first colours the status bar to match the top
 * bar, then hands every callback to ContactContent. ContactContent lays out a Scaffold with a back
 * button and title in the top bar. Its body is one scrollable column holding a headline, the FAQ
 * section, the contact form section and the operator section. The UI state reaches only the FAQ
 * section; the other sections and the toolbar receive just click callbacks, so navigation is left
 * to the caller.
 */
package sc.luup.luup_android.ui.contact.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.PopularFaq
import sc.luup.luup_android.ui.contact.compose.component.ContactFaqSection
import sc.luup.luup_android.ui.contact.compose.component.ContactFormSection
import sc.luup.luup_android.ui.contact.compose.component.ContactOperatorSection

/**
 * Stateless layout, so it can be previewed without the status bar work. The scaffoldState defaults
 * to a freshly remembered one, which is what ContactPage relies on by not passing it.
 */
@Composable
fun ContactContent(
    uiState: ContactPageUiState,
    onClose: () -> Unit,
    onPopularFaqClick: (PopularFaq) -> Unit,
    onHelpCenterButtonClick: () -> Unit,
    onContactFormButtonClick: () -> Unit,
    onOperatorButtonClick: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The top bar sits on backgroundPrimary while the body uses backgroundSecondary, so the bar
    // stands apart from the scrolling area.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = { ContactToolbarTitle() },
                navigationIcon = {
                    ContactToolbarBackButton(onClick = onClose)
                },
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = LuupTheme.colorToken.backgroundPrimary,
                )
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
        content = { contentPadding ->
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box applies the scaffold padding before the scroll, so content starts below
                // the top bar and the whole column scrolls as one unit. The Column fills the width
                // so the headline can be centred against the full screen.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Align is available here because the call sits in ColumnScope. It centres
                    // only the headline while the sections keep the column's Start alignment.
                    ContactContentTitle(modifier = Modifier.align(Alignment.CenterHorizontally))
                    // Only this section reads uiState; its two callbacks pass straight through
                    // from the page.
                    ContactFaqSection(
                        state = uiState,
                        onPopularFaqClick = onPopularFaqClick,
                        onHelpCenterButtonClick = onHelpCenterButtonClick
                    )
                    ContactFormSection(onContactFormButtonClick = onContactFormButtonClick)
                    ContactOperatorSection(onOperatorButtonClick = onOperatorButtonClick)
                }
            }
        }
    )
}

/**
 * The Japanese locale makes the preview render the Japanese string resources. No-op callbacks and
 * an empty MutableContactPageUiState are enough to draw the layout.
 */
@Preview(locale = "ja")
@Composable
fun ContactContentPreview() {
    LuupTheme {
        ContactContent(
            MutableContactPageUiState(),
            onClose = {},
            onPopularFaqClick = {},
            onHelpCenterButtonClick = {},
            onContactFormButtonClick = {},
            onOperatorButtonClick = {},
            scaffoldState = rememberScaffoldState()
        )
    }
}

/**
 * The caller's modifier comes first so its alignment is kept, and the 32dp top padding is then
 * added to it.
 */
@Composable
private fun ContactContentTitle(modifier: Modifier) {
    Text(
        text = stringResource(R.string.contact_main_label),
        modifier = modifier.padding(top = 32.dp),
        style = LuupTheme.typography.headline,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        textAlign = TextAlign.Center,
    )
}

/**
 * Screen entry point that adds the status bar side effect on top of ContactContent.
 */
@Composable
fun ContactPage(
    uiState: ContactPageUiState,
    onClose: () -> Unit,
    onPopularFaqClick: (PopularFaq) -> Unit,
    onHelpCenterButtonClick: () -> Unit,
    onContactFormButtonClick: () -> Unit,
    onOperatorButtonClick: () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    val color = LuupTheme.colorToken.backgroundPrimary
    val darkIcons = !isSystemInDarkTheme()
    // SideEffect runs after each successful composition, so the colour is re-applied whenever the
    // theme colour or dark mode changes. Status bar icons are dark only when the system is not in
    // dark theme.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = darkIcons
        )
    }
    // Arguments are positional in declaration order, and scaffoldState is left to its remembered
    // default.
    ContactContent(
        uiState,
        onClose,
        onPopularFaqClick,
        onHelpCenterButtonClick,
        onContactFormButtonClick,
        onOperatorButtonClick
    )
}

/**
 * Back arrow whose click is wired by ContactContent to onClose.
 */
@Composable
private fun ContactToolbarBackButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        },
    )
}

/**
 * Toolbar title using the calloutBold style; the headline below uses the larger headline style.
 */
@Composable
private fun ContactToolbarTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.contact_title),
        modifier = modifier,
        style = LuupTheme.typography.calloutBold,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        textAlign = TextAlign.Center,
    )
}
