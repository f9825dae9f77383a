/*
 * Fetches an issue token on creation and exposes it, with loading and main-frame flags, as Compose
 * state for the subscription screen. The screen reports back through onPageFinished and
 * updateForMainFrame. A successful fetch leaves isLoading true until onPageFinished clears it.
 */
package sc.luup.luup_android.ui.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import sc.luup.luup_android.ui.subscription.compose.MutableSubscriptionUiState
import sc.luup.luup_android.ui.subscription.compose.SubscriptionUiState
import sc.luup.luup_android.use_case.GetIssueTokenUseCase

import timber.log.Timber

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val getIssueTokenUseCase: GetIssueTokenUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads it through the read-only uiState.
     */
    private val _uiState = MutableSubscriptionUiState()
    val uiState: SubscriptionUiState = _uiState

    /** Null unless the page was opened from the first-month-free offer. */
    var subscriptionSource: SubscriptionSource? = null
        private set

    fun initSubscriptionSource(source: SubscriptionSource?) {
        subscriptionSource = source
    }

    init {
        getIssueToken()
    }

    fun getIssueToken() {
        viewModelScope.launch {
            // A retry first clears isForMainFrame. Failure turns loading off and sets
            // isForMainFrame back to true.
            _uiState.isForMainFrame = false
            _uiState.isLoading = true
            runCatching {
                getIssueTokenUseCase.invoke()
            }.onSuccess {
                _uiState.token = it
            }.onFailure { e ->
                Timber.e(e)
                _uiState.isLoading = false
                _uiState.isForMainFrame = true
            }
        }
    }

    fun onPageFinished() {
        _uiState.isLoading = false
    }

    fun updateForMainFrame(flag: Boolean) {
        _uiState.isForMainFrame = flag
    }
}
