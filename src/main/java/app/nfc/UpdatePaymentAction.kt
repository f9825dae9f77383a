/*
 * Marks a payment as completed through the view model's use case and keeps the loading flag on
 * during the call. On success it resets the NFC request to IdleState, sets showSuccess and clears
 * the active ride id. On failure it only logs and turns loading off.
 */
package app.nfc

import app.logging.Logger

internal class UpdatePaymentAction(
    private val viewModel: RideViewModel,
    private val paymentId: String,
) {

    suspend operator fun invoke() {
        viewModel.updateUiState { copy(isLoading = true) }
        runCatching {
            viewModel.updatePaymentCompletedUseCase(paymentId)
        }.onSuccess {
            viewModel.updateUiState { copy(isLoading = false) }
            viewModel.updateUiState { copy(nfcRequest = IdleState, showSuccess = true, activeRideId = null) }
        }.onFailure { e ->
            Logger.d(e)
            viewModel.updateUiState { copy(isLoading = false) }
        }
    }
}
