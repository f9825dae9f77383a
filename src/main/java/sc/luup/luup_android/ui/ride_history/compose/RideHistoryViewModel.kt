/*
 * Keeps the ride history screen's state in one StateFlow and drives it with three use cases:
 * loading rides on construction, recharging a ride, and marking a payment completed. Each public
 * method either flips dialog flags or launches a coroutine in viewModelScope. That coroutine sets
 * isLoading, runs a use case inside runCatching and writes the outcome back. The ride document id
 * is stored in rideDocumentIdForReCharge by showReChargeConfirmDialog or reChargeRide, and
 * updatePaymentCompleted reads it back. Failures are logged with Timber and turned into the error
 * dialog or a Failure recharge result.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.core.entity.ReChargeRide
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.use_case.GetReChargeRideUseCase
import sc.luup.luup_android.use_case.GetRidesUseCase
import sc.luup.luup_android.use_case.UpdatePaymentCompletedUseCase
import timber.log.Timber

@HiltViewModel
class RideHistoryViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val getRidesUseCase: GetRidesUseCase,
    private val getReChargeRideUseCase: GetReChargeRideUseCase,
    private val updatePaymentCompletedUseCase: UpdatePaymentCompletedUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; the screen sees the read-only view below.
     */
    private val _uiState: MutableStateFlow<RideHistoryUiState> = MutableStateFlow(RideHistoryUiState())
    val uiState: StateFlow<RideHistoryUiState> = _uiState.asStateFlow()

    init {
        getRides()
    }

    /**
     * Runs once from init. Both outcomes clear isLoading, and a failure shows the general error
     * message instead of the underlying error.
     */
    private fun getRides() {
        viewModelScope.launch {
            updateUiState { copy(isLoading = true) }
            runCatching { getRidesUseCase() }
                .onSuccess { rides ->
                    _uiState.update { it.copy(isLoading = false, monthlyRides = rides) }
                }
                .onFailure { throwable ->
                    Timber.e(throwable)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            shouldShowErrorDialog = true,
                            errorDialogMessage = resourceProvider.getString(R.string.common_general_error_message),
                        )
                    }
                }
        }
    }

    /**
     * Besides raising the flag, it resets the recharge result to Unknown and drops the stored id,
     * so a second updatePaymentCompleted call returns early.
     */
    private fun showUpdatePaymentCompletedDialog() {
        updateUiState {
            copy(
                reChargeRide = RideHistoryUiState.ReChargeRide.Unknown,
                shouldUpdatePaymentCompletedDialog = true,
                rideDocumentIdForReCharge = null,
            )
        }
    }

    /**
     * Runs transform with the current state as receiver and assigns the result in a plain read
     * then write, unlike the MutableStateFlow.update calls used in the async callbacks.
     */
    private fun updateUiState(transform: RideHistoryUiState.() -> RideHistoryUiState) {
        _uiState.value = _uiState.value.transform()
    }

    fun dismissReChargeConfirmDialog() {
        updateUiState { copy(shouldShowReChargeConfirmDialog = false) }
    }

    fun dismissReChargeSuccessDialog() {
        updateUiState { copy(shouldShowReChargeSuccessDialog = false) }
    }

    fun dismissUpdatePaymentCompletedDialog() {
        updateUiState { copy(shouldUpdatePaymentCompletedDialog = false) }
    }

    fun reChargeRide(rideDocumentId: String) {
        viewModelScope.launch {
            updateUiState { copy(isLoading = true) }
            runCatching { getReChargeRideUseCase(rideDocumentId) }
                .onSuccess { result ->
                    _uiState.update {
                        // isLoading stays true only for RequireAction, whose clientSecret is
                        // passed on in reChargeRide. Any other subtype maps to Unknown. The id is
                        // stored for every successful call so that updatePaymentCompleted can read
                        // it later.
                        it.copy(
                            isLoading = when (result) {
                                is ReChargeRide.RequireAction -> true
                                else -> false
                            },
                            reChargeRide = when (result) {
                                is ReChargeRide.Succeeded -> RideHistoryUiState.ReChargeRide.Succeeded
                                is ReChargeRide.RequireAction -> RideHistoryUiState.ReChargeRide.RequireAction(result.clientSecret)
                                is ReChargeRide.Failure -> RideHistoryUiState.ReChargeRide.Failure(result.throwable)
                                else -> RideHistoryUiState.ReChargeRide.Unknown
                            },
                            rideDocumentIdForReCharge = rideDocumentId,
                        )
                    }
                }.onFailure { throwable ->
                    Timber.e(throwable)
                    // A thrown error leaves rideDocumentIdForReCharge as it was, unlike the
                    // success path.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            reChargeRide = RideHistoryUiState.ReChargeRide.Failure(throwable),
                        )
                    }
                }
        }
    }

    fun showReChargeConfirmDialog(rideDocumentId: String) {
        updateUiState { copy(shouldShowReChargeConfirmDialog = true, rideDocumentIdForReCharge = rideDocumentId) }
    }

    /**
     * With the default null message, errorDialogMessage is cleared rather than filled with the
     * general error text.
     */
    fun showReChargeErrorDialog(message: String? = null) {
        updateUiState {
            copy(
                reChargeRide = RideHistoryUiState.ReChargeRide.Unknown,
                shouldShowErrorDialog = true,
                errorDialogMessage = message,
                rideDocumentIdForReCharge = null,
            )
        }
    }

    fun showReChargeSuccessDialog() {
        updateUiState {
            copy(
                reChargeRide = RideHistoryUiState.ReChargeRide.Unknown,
                shouldShowReChargeSuccessDialog = true,
                rideDocumentIdForReCharge = null,
            )
        }
    }

    fun updateLaunchedFrom(launchedFrom: LaunchedFrom) {
        updateUiState { copy(launchedFrom = launchedFrom) }
    }

    fun updateLoading(isLoading: Boolean) {
        updateUiState { copy(isLoading = isLoading) }
    }

    fun updatePaymentCompleted() {
        // Returns without launching when no id is stored, for example after the success, error or
        // payment-completed dialogs have reset it to null.
        val rideDocumentId = _uiState.value.rideDocumentIdForReCharge ?: return

        viewModelScope.launch {
            updateUiState { copy(isLoading = true) }
            runCatching { updatePaymentCompletedUseCase(rideDocumentId) }
                .onSuccess {
                    // isLoading is cleared first, then the dialog helper also resets reChargeRide
                    // and the stored id.
                    updateUiState { copy(isLoading = false) }
                    showUpdatePaymentCompletedDialog()
                }
                .onFailure { throwable ->
                    Timber.e(throwable)
                    updateUiState {
                        copy(
                            isLoading = false,
                            shouldShowErrorDialog = true,
                            errorDialogMessage = resourceProvider.getString(R.string.common_general_error_message),
                        )
                    }
                }
        }
    }

    /**
     * Called with no arguments, it hides the error dialog and clears its message in one state
     * change.
     */
    fun updateShouldShowErrorDialog(shouldShowErrorDialog: Boolean = false, errorDialogMessage: String? = null) {
        updateUiState { copy(shouldShowErrorDialog = shouldShowErrorDialog, errorDialogMessage = errorDialogMessage) }
    }
}
