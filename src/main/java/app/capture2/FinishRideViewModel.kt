/*
 * View model for the finish-ride screen that holds Compose state, an event channel and callbacks
 * built around itself. On construction it launches FinishRideStartJob in viewModelScope. Coroutine
 * bodies such as FinishRideResultHandler later write into uiState and referFriendState and send
 * events into events, which the UI reads through eventsFlow.
 */
package app.capture2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.EndRideNavHost
import app.helper.Helper
import app.referral.ReferFriendUiState
import app.ride.ClearForcedColorSchemeUseCase
import app.ride.flow3.RideFinishManager
import app.ui.shared.ComposeHelpers
import app.wrapper.TypedWrapper
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FinishRideViewModel(
    val finishRideController: RideFinishManager,
    val eventManager: EndRideNavHost,
    val clearForcedColorSchemeUseCase: ClearForcedColorSchemeUseCase,
) : ViewModel() {

    val uiState = ListItem()
    /**
     * Same instance as uiState.
     */
    internal val uiStateRef: ListItem = uiState

    val events = ComposeHelpers.createChannel(0, 7, null)

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val eventsFlow = events.receiveAsFlow()

    val pendingState = mutableStateOf<Any?>(null)

    val referFriendState = ReferFriendUiState(3)

    internal val referFriendStateRef: ReferFriendUiState = referFriendState

    var isFirstLoad = true

    val callbacks = ActionRunner(
        FinishRideAction(this, 4),
        FinishRideAction(this, 5),
        FinishRideAction(this, 6),
        FinishRideAction(this, 7),
        FinishRideAction(this, 8),
    )

    // Runs before the remaining properties below are initialized
    init {
        // The job receives this before navigationHelper and feedback are assigned, so anything
        // reaching them before the constructor finishes sees null.
        viewModelScope.launch(block = FinishRideStartJob(this))
    }

    val navigationHelper = Helper(this)

    val feedback = TypedWrapper(this, 10)
}
