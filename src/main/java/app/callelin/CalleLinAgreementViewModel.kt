package app.callelin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cardform.FlowState
import app.ride.GetIssueTokenUseCase
import kotlinx.coroutines.launch
import snackbar.SnackbarScheduler

class CalleLinAgreementViewModel(
    val getIssueTokenUseCase: GetIssueTokenUseCase,
    val snackbarScheduler: SnackbarScheduler,
) : ViewModel() {

    val uiState = FlowState(2)

    // Same instance as uiState
    val state = uiState

    init {
        // The token request runs once per view model instance; selector 2 reruns it on demand.
        viewModelScope.launch { issueTokenSuspendFunction(this@CalleLinAgreementViewModel) }
    }
}
