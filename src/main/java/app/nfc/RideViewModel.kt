/*
 * Holds the NFC ride screen's state as a StateFlow and exposes the use cases and error handler
 * that the action classes call back into. It starts loading the ride list as soon as it is
 * created, on viewModelScope.
 */
package app.nfc

import app.api.MultiTaskHandler
import app.api.SearchDeviceUseCase
import app.config2.ResourceProvider
import app.ride.UserDeps
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class RideViewModel(
    val resourceProvider: ResourceProvider,
    internal val getRidesUseCase: MultiTaskHandler,
    internal val getReChargeRideUseCase: SearchDeviceUseCase,
    internal val updatePaymentCompletedUseCase: UserDeps,
) : ViewModel() {

    internal val errorHandler = RideErrorHandler(this)
    internal val uiState = MutableStateFlow(UiState())
    internal val uiStateFlow = uiState.asStateFlow()
    /**
     * A rendezvous Channel, so send suspends until a collector receives, and receiveAsFlow gives
     * each event to only one collector.
     */
    internal val eventChannel = Channel<Throwable>()
    internal val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            with(LoadRidesAction(viewModel = this@RideViewModel)) { invoke() }
        }
    }

    fun updateUiState(function: UiState.() -> UiState) {
        // Applies the function to the current state and stores the result, and StateFlow emits
        // nothing when the new state equals the old one.
        uiState.value = uiState.value.function()
    }

}
