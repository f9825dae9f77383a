/*
 * Holds the state of the test-start screen and fills it from two use cases started on
 * construction. One use case fetches an issue token and the other reports whether the user has no
 * ride history. The page calls back into the public methods to mark loading complete, change the
 * main-frame flag and show or hide the close dialog.
 */
package sc.luup.luup_android.ui.rule_test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.rule_test.compose.MutableStartDrabeMexUiState
import sc.luup.luup_android.ui.rule_test.compose.StartDrabeMexUiState
import sc.luup.luup_android.use_case.CheckUserHasNoRidesHistoryUseCase
import sc.luup.luup_android.use_case.GetIssueTokenUseCase
import timber.log.Timber

@HiltViewModel
class StartDrabeMexViewModel @Inject constructor(
    private val getIssueTokenUseCase: GetIssueTokenUseCase,
    private val checkUserHasNoRidesHistoryUseCase : CheckUserHasNoRidesHistoryUseCase,
) : ViewModel() {

    private val _uiState = MutableStartDrabeMexUiState()
    val uiState: StartDrabeMexUiState = _uiState

    /**
     * Both loads run as separate coroutines in viewModelScope, so they may finish in either order.
     */
    init {
        loadIssueToken()
        checkUserHasNoRidesHistory()
    }

    private fun checkUserHasNoRidesHistory() {
        viewModelScope.launch {
            runCatching {
                checkUserHasNoRidesHistoryUseCase()
            }.onSuccess {
                _uiState.isBeforeFirstTimeRide = it
            }.onFailure {
                // If the history check fails, the user is treated as having no rides.
                _uiState.isBeforeFirstTimeRide = true
            }
        }
    }

    fun showCloseDialog() {
        _uiState.shouldShowCloseDialog = true
    }

    fun hideCloseDialog() {
        _uiState.shouldShowCloseDialog = false
    }

    fun loadIssueToken() {
        viewModelScope.launch {
            // Each run clears the flag first and sets it back to true only when the token fetch
            // throws. Because the method is public, calling it again repeats this reset.
            _uiState.isForMainFrame = false
            runCatching {
                getIssueTokenUseCase()
            }.onSuccess {
                _uiState.token = it
            }.onFailure {
                Timber.e(it)
                _uiState.isForMainFrame = true
            }
        }
    }

    fun onPageFinished() {
        _uiState.progressState = StartDrabeMexUiState.ProgressState.COMPLETE
    }

    fun updateForMainFrame(forMainFrame: Boolean) {
        _uiState.isForMainFrame = forMainFrame
    }
}
