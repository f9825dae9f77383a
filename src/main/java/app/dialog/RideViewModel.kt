/*
 * Holds the ride-finishing screen's dependencies and state, which the coroutine classes in this
 * package reach through public fields. Loading state lives in a private MutableStateFlow that is
 * exposed read-only. One-off UI events go through a channel exposed as a flow, so each event
 * reaches only one collector.
 */
package app.dialog

import androidx.lifecycle.ViewModel
import app.config2.ForegroundServiceManager
import app.location.LocationReadUseCase
import app.ride.AppColorSchemeHolder
import app.ride.flow3.BleScanReportController
import app.ride.flow3.MediaPlayStatusReporter
import app.ride.flow3.RideFinishManager
import app.shared.ViewModelFlowCollector
import app.ui.shared.ComposeHelpers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class RideViewModel(
    val locationReadUseCase: LocationReadUseCase,
    val bleScanReportController: BleScanReportController,
    val foregroundServiceManager: ForegroundServiceManager,
    val periodicMediaStatusLogController: MediaPlayStatusReporter,
    val finishRideController: RideFinishManager,
    val clearForcedColorSchemeUseCase: AppColorSchemeHolder
) : ViewModel() {

    private val stateFlow = MutableStateFlow(FinishRideState(isLoading = false, resultHolder = ResultHolder()))
    val readOnlyState: StateFlow<FinishRideState> = stateFlow.asStateFlow()
    
    /**
     * Carries Navigate and FinishActivity events sent by the ride coroutines.
     */
    val bufferedEvents: Channel<Any> = ComposeHelpers.createChannel()
    val events: Flow<Any> = bufferedEvents.receiveAsFlow()
    
    val actions = DialogActions(this)
    /**
     * Starts as null; observeDataFlow hands every value, including this initial one, to the
     * collector.
     */
    val dataFlow = MutableStateFlow<Unit?>(null)

    // Keeps the loading flag set while the action runs, also when it throws.
    internal suspend fun runWithLoadingFlag(action: FinishRideRequestCoroutine): Result<Unit> {
        stateFlow.update { it.withLoading(true) }
        return try {
            action()
        } finally {
            stateFlow.update { it.withLoading(false) }
        }
    }

    suspend fun observeDataFlow() {
        // Collecting a StateFlow never completes, so this call suspends until its coroutine is
        // cancelled.
        dataFlow.collect(ViewModelFlowCollector(this, 3))
    }

}
