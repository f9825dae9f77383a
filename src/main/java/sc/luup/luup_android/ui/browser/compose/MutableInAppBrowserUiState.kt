/*
 * Backs each InAppBrowserUiState property with Compose mutable state, so writes trigger
 * recomposition of readers; it starts with empty strings, JavaScript disabled and no cookie.
 */
package sc.luup.luup_android.ui.browser.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableInAppBrowserUiState : InAppBrowserUiState {
    override var url: String by mutableStateOf("")
    override var isJavaScriptEnabled: Boolean by mutableStateOf(false)
    override var toolbarTitle: String by mutableStateOf("")
    override var cookie: String? by mutableStateOf(null)
}
