/*
 * Fetches one recharge ride by id and writes the result into the shared state held by
 * RideViewModel. It turns loading on first. On success it records the ride id and picks the NFC
 * request state from the result's type. On failure it logs the error, turns loading off and hands
 * the error to the view model's error handler.
 */
package app.nfc

import app.logging.Logger
import app.model.ActiveRide
import app.model.RequireAction
import kotlinx.coroutines.flow.update

internal class LoadRechargeRideAction(
    private val viewModel: RideViewModel,
    private val rideId: String,
) {

    suspend operator fun invoke() {
        viewModel.updateUiState { copy(isLoading = true) }
        runCatching {
            viewModel.getReChargeRideUseCase.fetchRide(rideId)
        }.onSuccess { result ->
            viewModel.uiState.update { state ->
                state.copy(
                    // Loading continues while the ride still requires an action
                    isLoading = result is RequireAction,
                    nfcRequest = when (result) {
                        is ActiveRide -> ResultItem
                        is RequireAction -> RequireActionState(result.clientSecret)
                        else -> IdleState
                    },
                    activeRideId = rideId,
                )
            }
        }.onFailure { error ->
            Logger.d(error)
            viewModel.updateUiState { copy(isLoading = false) }
            viewModel.errorHandler.handle(error)
        }
    }
}
