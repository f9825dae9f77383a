/*
 * Read-only browser screen state: URL, JavaScript flag, toolbar title and optional cookie.
 */
package sc.luup.luup_android.ui.browser.compose

import androidx.compose.runtime.Stable

@Stable
interface InAppBrowserUiState {
    val url: String
    val isJavaScriptEnabled: Boolean
    val toolbarTitle: String
    val cookie: String?
}
