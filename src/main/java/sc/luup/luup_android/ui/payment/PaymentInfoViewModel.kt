/*
 * Fetches the user's payment method and exposes it with loading progress through one shared UI
 * state object. paymentMethod() marks progress IN_PROCESS, calls the use case on viewModelScope,
 * stores a non-null result, logs any failure, then resets progress to MAIN.
 */
package sc.luup.luup_android.ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.payment.compose.MutablePaymentInfoUiState
import sc.luup.luup_android.ui.payment.compose.PaymentInfoUiState
import sc.luup.luup_android.use_case.GetPaymentMethodUseCase
import timber.log.Timber

@HiltViewModel
class PaymentInfoViewModel @Inject constructor(
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase
) : ViewModel() {

    private val _uiState = MutablePaymentInfoUiState()
    /**
     * Exposes the same mutable object as the read-only PaymentInfoUiState type.
     */
    val uiState: PaymentInfoUiState = _uiState

    fun paymentMethod() {
        viewModelScope.launch {
            _uiState.progressState = PaymentInfoUiState.ProgressState.IN_PROCESS
            runCatching {
                // A null result leaves the previously stored payment method unchanged.
                getPaymentMethodUseCase.invoke()
            }.onSuccess { retrievePaymentMethod ->
                retrievePaymentMethod?.let { _uiState.retrievePaymentMethod = it }

            }.onFailure {
                Timber.e(it)
            }
            // This runs after both success and failure, so progress returns to MAIN either way.
            _uiState.progressState = PaymentInfoUiState.ProgressState.MAIN

        }
    }

    fun updateScreenType(screenType: PaymentInfoUiState.ScreenType) {
        _uiState.screenType = screenType
    }
}
