/*
 * Lays out the in-app browser screen as a toolbar above a web content area that takes the
 * remaining height, with both reading the shared InAppBrowserUiState. It tints the status bar with
 * the theme's primary background. Navigation clicks, title updates, URI launches and an optional
 * WebChromeClient pass to the children unchanged.
 */
package sc.luup.luup_android.ui.browser.compose

import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.browser.compose.component.InAppBrowserPageContent
import sc.luup.luup_android.ui.browser.compose.component.InAppBrowserPageToolbar

@Composable
fun InAppBrowserPage(
    uiState: InAppBrowserUiState,
    connectivityManager: ConnectivityManager,
    startActionView: (Uri?) -> Unit,
    onNavigationButtonClick: () -> Unit,
    setToolbarTitle: (String) -> Unit,
    modifier: Modifier = Modifier,
    client: WebChromeClient? = null
) {
    val backgroundPrimary = LuupTheme.colorToken.backgroundPrimary
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so the status bar color is reapplied
    // whenever the theme color changes.
    SideEffect {
        systemUiController.setStatusBarColor(backgroundPrimary, darkIcons = true)
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The title is passed as a lambda so uiState.toolbarTitle is read inside the toolbar
            // rather than during this function's composition.
            InAppBrowserPageToolbar(
                toolbarTitle = { uiState.toolbarTitle },
                onClick = onNavigationButtonClick
            )
            // weight(1f) gives this box all the column height left after the toolbar.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.BottomCenter
            ) {
                InAppBrowserPageContent(
                    uiState = uiState,
                    connectivityManager = connectivityManager,
                    startActionView = startActionView,
                    setToolbarTitle = setToolbarTitle,
                    customChromeClient = client
                )
            }
        }
    }
}
