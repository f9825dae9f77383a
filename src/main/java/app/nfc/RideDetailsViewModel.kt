/*
 * Holds the use cases and one variant-0 RideUiState for ride details. LoadRideAction reads and
 * writes them through its public fields, and creating this view model starts a user fetch.
 */
package app.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GetUserUseCase
import app.config2.ResourceProvider
import app.location.PreferencesHolder
import app.ride.UserDispatcherHolder2
import kotlinx.coroutines.launch
import location.ApiService
import nn.Logger2

class RideDetailsViewModel(
    val resourceProvider: ResourceProvider,
    val getRideUseCase: UserDispatcherHolder2,
    val getUserUseCase: GetUserUseCase,
    val getPortByPortIdUseCase: ApiService,
    val previousLocationUseCase: PreferencesHolder,
) : ViewModel() {
    val rideUiState = RideUiState(0)
    /**
     * uiState refers to the same object as rideUiState.
     */
    val uiState = rideUiState

    init {
        // Runs once per instance: a fetched user is stored in receipt, and a failure is only
        // logged, so receipt stays null.
        viewModelScope.launch {
            runCatching {
                getUserUseCase.execute()
            }
            .onSuccess {
                rideUiState.receipt.value = it
            }
            .onFailure {
                Logger2.e(it, "getUser")
            }
        }
    }
}
