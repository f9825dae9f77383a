/*
 * Backs a receipt request form. It holds the ride id, recipient name and email in a mutable UI
 * state, and revalidates after each field change. It submits through the issue-receipt use case,
 * so init should run before submission to set rideId. On success the sent name and email are
 * stored in the receipt repository and progress becomes COMPLETE. On failure the error is logged,
 * progress is cleared and an error dialog is flagged.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.data.repository.ReceiptRepository
import sc.luup.luup_android.extension.isEmail
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError
import sc.luup.luup_android.use_case.RideReceiptIssueReceiptUseCase
import timber.log.Timber

@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val rideReceiptIssueReceiptUseCase: RideReceiptIssueReceiptUseCase,
    private val receiptRepository: ReceiptRepository,
) : ViewModel() {
    private val _uiState = MutableReceiptUiState()
    val uiState: ReceiptUiState = _uiState

    /**
     * Email errors are checked first: an empty email gives Empty and a non-empty malformed one
     * gives InvalidFormat. The button is enabled only with no email error and a non-empty name, so
     * name "A" with email "" leaves it disabled.
     */
    private fun validInputField() {
        _uiState.emailError = when {
            _uiState.email.isEmpty() -> ProfileEmailError.Empty
            !_uiState.email.isEmail() -> ProfileEmailError.InvalidFormat
            else -> null
        }
        _uiState.enableStartButton = _uiState.emailError == null &&
                _uiState.name.isNotEmpty()
    }

    fun init(rideId: String, name: String, email: String) {
        _uiState.rideId = rideId
        _uiState.name = name
        _uiState.email = email
        validInputField()
    }

    fun mobileApiRideReceiptIssueReceipt() {
        viewModelScope.launch {
            _uiState.progressState = ReceiptUiState.ProgressState.IN_PROGRESS
            // Captured before the call so the repository stores exactly the values that were sent.
            val name = _uiState.name
            val email = _uiState.email
            val useCaseRunCatching = runCatching {
                rideReceiptIssueReceiptUseCase(
                    _uiState.rideId,
                    name,
                    email,
                )
            }
            if (useCaseRunCatching.isSuccess) {
                // Remember the entered recipient for the next receipt request
                receiptRepository.setReceiptName(name)
                receiptRepository.setReceiptEmail(email)
                _uiState.progressState = ReceiptUiState.ProgressState.COMPLETE
            }
            useCaseRunCatching.onFailure {
                Timber.e(it)
                _uiState.progressState = null
                // A message of "INTERNAL" becomes null, so the dialog gets no text; any other
                // message, including null, passes through.
                _uiState.errorDialogMessage = when (it.message) {
                    "INTERNAL" -> null
                    else -> it.message
                }
                _uiState.shouldShowErrorDialog = true
            }
        }
    }

    fun updateEmail(email: String) {
        _uiState.email = email
        validInputField()
    }

    fun updateName(name: String) {
        _uiState.name = name
        validInputField()
    }

    fun updateProgressState() {
        _uiState.progressState = null
    }

    fun updateShouldShowErrorDialog(shouldShowErrorDialog: Boolean = false) {
        _uiState.shouldShowErrorDialog = shouldShowErrorDialog
    }
}
