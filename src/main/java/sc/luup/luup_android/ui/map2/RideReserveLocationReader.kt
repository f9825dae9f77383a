/*
 * Reads the current location while showing loading, then hands it to the ride-reservation
 * callback, or shows a general error if reading fails.
 */
package sc.luup.luup_android.ui.map2

import android.location.Location
import sc.luup.luup_android.ui.map2.compose.Map2UiState
import timber.log.Timber

internal class RideReserveLocationReader(
    private val viewModel: Map2ViewModel,
    private val rideReserveCreate: (Location) -> Unit,
) {
    suspend fun run() {
        with(viewModel) {
            _map2UiState.contentState = Map2UiState.ContentState.LOADING

            val result = runCatching {
                viewModel.locationReadUseCase.invoke()
            }
            // On success loading stays on, because the callback resets it, as
            // RideReserveCreateCallback does.
            result
                .onSuccess { location -> rideReserveCreate.invoke(location) }

            result
                .onFailure { e ->
                    _map2UiState.contentState = Map2UiState.ContentState.MAIN_CONTENT
                    Timber.e(e)
                    dialogPresenter.showGeneralError(e)
                }
        }
    }
}
