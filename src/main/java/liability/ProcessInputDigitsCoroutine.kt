/*
 * Spreads the typed digits into the five per-position fields of the UI state and starts a
 * certificate lookup once exactly five exist. Each call clears the URL and cancels the lookup
 * still running for the same view model, so only the newest five digits can write a result.
 */
package liability

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.flow.update
import app.ui.textfield.StatusType
import androidx.lifecycle.viewModelScope
import java.util.WeakHashMap

/**
 * Holds at most one job per view model; weak keys keep an entry from holding a cleared view model
 * in memory.
 */
private val certificateFetchJobs = WeakHashMap<LiabilityInsuranceViewModel, Job>()

internal suspend fun processInputDigits(viewModel: LiabilityInsuranceViewModel, digits: String) {
    // Only the last five entered digits are kept
    val lastDigits = if (digits.length > 5) {
        digits.substring(digits.length - 5)
    } else {
        digits
    }
    val digitsToProcess = lastDigits.map { it.toString() }

    val digitsCount = digitsToProcess.size

    val state = viewModel._state
    val currentUiState = state.value
    // Positions past the count become empty strings. numberEditedByLastAction is 1 shifted left by
    // the length, so 3 digits give 8. Progress shows StatusType only at five digits.
    val newUiState = currentUiState.copy(
        enteredDigits = lastDigits,
        digit0 = if (digitsCount >= 1) digitsToProcess[0] else "",
        digit1 = if (digitsCount >= 2) digitsToProcess[1] else "",
        digit2 = if (digitsCount >= 3) digitsToProcess[2] else "",
        digit3 = if (digitsCount >= 4) digitsToProcess[3] else "",
        digit4 = if (digitsCount >= 5) digitsToProcess[4] else "",
        numberEditedByLastAction = 1.shl(lastDigits.length),
        progressState = if (digitsCount == 5) StatusType else null,
        insuranceCertificateUrl = null,
    )
    state.update { newUiState }
    // A lookup still running for earlier digits no longer applies.
    certificateFetchJobs.remove(viewModel)?.cancel()

    // Fewer than five digits start no lookup, and the earlier one has already been cancelled.
    if (digitsCount != 5) {
        return
    }

    // The job is stored so that the next call can cancel it.
    certificateFetchJobs[viewModel] = viewModel.viewModelScope.launch {
        fetchCertificate(viewModel, lastDigits)
    }
}
