/*
 * Holds the in-app browser's state in one MutableInAppBrowserUiState and changes it only through
 * these setters. Each setter writes one Compose state field, so composables reading uiState
 * recompose after the change.
 */
package sc.luup.luup_android.ui.browser

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.ui.browser.compose.InAppBrowserUiState
import sc.luup.luup_android.ui.browser.compose.MutableInAppBrowserUiState

@HiltViewModel
class InAppBrowserViewModel @Inject constructor() : ViewModel() {

    private val _uiState = MutableInAppBrowserUiState()

    /**
     * Same object as _uiState, typed as the read-only interface so callers cannot assign its
     * fields.
     */
    val uiState: InAppBrowserUiState = _uiState

    fun setUrl(value: String) {
        _uiState.url = value
    }

    fun setCookie(value: String) {
        _uiState.cookie = value
    }

    fun setIsJavaScriptEnabled(value: Boolean) {
        _uiState.isJavaScriptEnabled = value
    }

    fun setToolbarTitle(value: String) {
        _uiState.toolbarTitle = value
    }
}
