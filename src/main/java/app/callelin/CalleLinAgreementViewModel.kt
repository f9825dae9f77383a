package app.callelin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementAction
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementEffect
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementUiState
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler
import sc.luup.luup_android.ui.snackbar.compose.ChangesCompletedSnackBarUiState
import sc.luup.luup_android.use_case.GetIssueTokenUseCase
import timber.log.Timber

@HiltViewModel
class CalleLinAgreementViewModel @Inject constructor(
    val getIssueTokenUseCase: GetIssueTokenUseCase,
    val snackbarScheduler: SnackbarScheduler,
) : ViewModel() {

    val uiState = CalleLinAgreementUiState()

    // Same instance as uiState
    val state = uiState

    // Each effect reaches one collector once.
    private val effects = Channel<CalleLinAgreementEffect>(Channel.BUFFERED)
    val effect: Flow<CalleLinAgreementEffect> = effects.receiveAsFlow()

    init {
        // The token request runs once per view model instance; Reload reruns it on demand.
        issueToken()
    }

    fun onAction(action: CalleLinAgreementAction) {
        when (action) {
            CalleLinAgreementAction.Close -> effects.trySend(CalleLinAgreementEffect.Finish)
            CalleLinAgreementAction.PageFinished -> uiState.isLoading = false
            CalleLinAgreementAction.MainFrameError -> uiState.isNetworkError = true
            CalleLinAgreementAction.Reload -> issueToken()
            CalleLinAgreementAction.Agree -> {
                // Reserved before finishing, so the next screen shows that the change was made.
                snackbarScheduler.reserve(SnackbarScheduler.Schedule(ChangesCompletedSnackBarUiState))
                effects.trySend(CalleLinAgreementEffect.Finish)
            }
        }
    }

    private fun issueToken() {
        viewModelScope.launch {
            uiState.isNetworkError = false
            uiState.isLoading = true
            runCatching { getIssueTokenUseCase() }
                .onSuccess { uiState.token = it }
                .onFailure {
                    Timber.e(it)
                    // Without a token no page loads, so loading ends and the error shows.
                    uiState.isLoading = false
                    uiState.isNetworkError = true
                }
        }
    }
}
