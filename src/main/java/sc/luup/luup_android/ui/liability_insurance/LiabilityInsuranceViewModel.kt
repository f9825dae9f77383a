/*
 * Runs a screen where the user types a five-digit serial number to fetch a liability insurance
 * certificate. updateDigits keeps the last five digits and spreads them over the per-box fields.
 * Once five digits are present, it marks progress and starts a lookup whose URL is stored only if
 * the digits still match. The image loader's painter states then move progress to in-progress,
 * success or failure. All state sits in one StateFlow exposed read-only, and clearDigits and
 * popBack reset it to defaults.
 */
package sc.luup.luup_android.ui.liability_insurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImagePainter.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.ui.liability_insurance.compose.LiabilityInsuranceProgressState
import sc.luup.luup_android.ui.liability_insurance.compose.LiabilityInsuranceUiState
import sc.luup.luup_android.use_case.GetLiabilityInsuranceCertificateUseCase
import timber.log.Timber

@HiltViewModel
class LiabilityInsuranceViewModel @Inject constructor(
    private val getLiabilityInsuranceCertificateUseCase: GetLiabilityInsuranceCertificateUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Only this class writes the backing flow; observers get the read-only view below.
     */
    private val _liabilityInsuranceUiState = MutableStateFlow(LiabilityInsuranceUiState())
    val liabilityInsuranceUiState: StateFlow<LiabilityInsuranceUiState> =
        _liabilityInsuranceUiState.asStateFlow()

    /**
     * Replacing the whole state clears the digits, the progress and the certificate URL together.
     */
    fun clearDigits() {
        _liabilityInsuranceUiState.value = LiabilityInsuranceUiState()
    }

    fun handleAsyncImagePainterState(state: State) {
        // Empty yields null so the state is left as is; every other case copies the current state
        // and changes only progressState.
        val newState = when (state) {
            is State.Empty -> null
            is State.Loading -> _liabilityInsuranceUiState.value.copy(
                progressState = LiabilityInsuranceProgressState.InProgress
            )

            is State.Success -> _liabilityInsuranceUiState.value.copy(
                progressState = LiabilityInsuranceProgressState.Success
            )

            is State.Error -> _liabilityInsuranceUiState.value.copy(
                progressState = LiabilityInsuranceProgressState.Failure(
                    resourceProvider.getString(R.string.common_error_message)
                )
            )
        }
        newState?.let { _liabilityInsuranceUiState.value = it }
    }

    fun popBack() {
        clearDigits()
    }

    fun updateDigits(inputDigits: String) {
        // focusFlagOnDigits is 1 shifted left by the digit count, so no digits give 1, three give
        // 8 and five give 32.
        viewModelScope.launch {
            // Only the last five entered digits are kept
            val serialNumber = inputDigits
                .takeLast(5)
                .map { it.toString() }
            // Example: input "1234567" keeps "34567", so digit1 is "3" and digit5 is "7".
            // With fewer than five digits, the empty boxes get "". The certificate URL is cleared
            // on every edit.
            val newState = _liabilityInsuranceUiState.value.copy(
                inputDigits = serialNumber.joinToString(""),
                digit1 = serialNumber.getOrElse(0) { "" },
                digit2 = serialNumber.getOrElse(1) { "" },
                digit3 = serialNumber.getOrElse(2) { "" },
                digit4 = serialNumber.getOrElse(3) { "" },
                digit5 = serialNumber.getOrElse(4) { "" },
                focusFlagOnDigits = 1 shl serialNumber.size,
                progressState = if (serialNumber.size == 5)
                    LiabilityInsuranceProgressState.InProgress
                else
                    null,
                insuranceCertificateUrl = null
            )
            // The state is published before the lookup starts, so the UI shows InProgress and the
            // cleared URL first.
            _liabilityInsuranceUiState.value = newState

            if (serialNumber.size == 5) {
                // The lookup launches its own coroutine, so this one ends without waiting for it.
                getLiabilityInsuranceCertificate(serialNumber.joinToString(""))
            }
        }
    }

    /**
     * On success only the URL is set; progress stays InProgress until the image painter reports
     * Success or Error.
     */
    private fun getLiabilityInsuranceCertificate(serialNumber: String) {
        viewModelScope.launch {
            runCatching {
                getLiabilityInsuranceCertificateUseCase(serialNumber)
            }.onSuccess { response ->
                _liabilityInsuranceUiState.update { oldState ->
                    // An answer for digits edited since the lookup started is dropped.
                    if (oldState.inputDigits != serialNumber) oldState else oldState.copy(insuranceCertificateUrl = response)
                }
            }.onFailure {
                Timber.e(it)
                // The error is logged in every case, but, as on success, it reaches the UI only
                // while the entered digits still match.
                if (_liabilityInsuranceUiState.value.inputDigits == serialNumber) handleError(it)
            }
        }
    }

    /**
     * The throwable's message is shown when present; a null message falls back to the common error
     * string.
     */
    private fun handleError(throwable: Throwable) {
        _liabilityInsuranceUiState.update { oldState ->
            oldState.copy(
                progressState = LiabilityInsuranceProgressState.Failure(
                    throwable.message ?: resourceProvider.getString(R.string.common_error_message)
                )
            )
        }
    }
}
