/*
 * Runs the lock and ride-finish actions of the end-at-port page and publishes their outcome as UI
 * state. Button callbacks in actions launch work in viewModelScope, and both lock calls pass
 * through withLoading, which sets the loading flag only while the call runs. Dialogs emitted by
 * the finish-ride manager are copied into state by a collector started in init, and dismissing a
 * dialog clears it.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LockDeviceUseCase
import app.dialog.DialogActions
import app.dialog.EndRideNavHost
import app.ride.flow3.RideFinishManager
import app.usecase.ForceLockDeviceUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling the device lock logic of the end-at-port page.
 */
class DeviceLockViewModel(
    private val forceLockDeviceUseCase: ForceLockDeviceUseCase,
    private val lockDeviceUseCase: LockDeviceUseCase,
    private val eventManager: EndRideNavHost,
    private val finishRideController: RideFinishManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow(EndAtPortPageUiState(null, false))
    val state = mutableState.asStateFlow()

    private val mutableEvents = Channel<EndAtPortPageEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, and a sender on this unbuffered
     * channel waits until the event is taken.
     */
    val events = mutableEvents.receiveAsFlow()

    /**
     * Handles dialog button actions.
     */
    val eventListener = DialogActions(this)

    val actions = EndAtPortPageActions(
        onConfirmStandOnPort = { viewModelScope.launch { withLoading { lockDeviceUseCase() } } },
        onForceLock = { viewModelScope.launch { withLoading { forceLockDeviceUseCase() } } },
        onRetryFinishRide = { viewModelScope.launch { finishRideController.finishRide() } },
        onDismissDialog = { mutableState.update { it.copy(dialog = null) } },
    )

    init {
        viewModelScope.launch {
            finishRideController.dialogs.collect { dialog ->
                mutableState.update { it.copy(dialog = dialog) }
            }
        }
    }

    /**
     * Shows the loading state while [block] runs and clears it afterwards, also on failure.
     */
    suspend fun <T> withLoading(block: suspend () -> Result<T>): Result<T> {
        // The finally block lowers the flag again whether block returns or throws, so loading
        // cannot stay on after the call ends.
        mutableState.update { EndAtPortPageUiState.copy(it, null, true, 1) }
        try {
            return block()
        } finally {
            mutableState.update { EndAtPortPageUiState.copy(it, null, false, 1) }
        }
    }
}
