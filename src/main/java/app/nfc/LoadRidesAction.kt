/*
 * Loads the rider's ride list into the view model's shared state and keeps the loading flag on
 * while the call runs. On failure it shows no dialog: it sets the error flag and a generic
 * loading-error message from the resource provider.
 */
package app.nfc

import app.R
import app.logging.Logger
import kotlinx.coroutines.flow.update

internal class LoadRidesAction(
    private val viewModel: RideViewModel,
) {

    suspend operator fun invoke() {
        viewModel.updateUiState { copy(isLoading = true) }
        runCatching {
            viewModel.getRidesUseCase()
        }.onSuccess { rides ->
            viewModel.uiState.update { it.copy(rides = rides, isLoading = false) }
        }.onFailure { error ->
            Logger.d(error)
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    isError = true,
                    errorMessage = viewModel.resourceProvider.getString(R.string.luup_common_loading_error),
                )
            }
        }
    }
}
