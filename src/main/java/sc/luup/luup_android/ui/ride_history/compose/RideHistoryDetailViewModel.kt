/*
 * Loads the data behind a ride history detail screen into one shared mutable UI state, which the
 * screen reads through the read-only uiState view. The current user is fetched when the view model
 * is created. getRide fetches the ride, then launches a separate coroutine for each start or end
 * port id that is not null. A failed port lookup is replaced by a placeholder port. Each coroutine
 * sets contentState to LOADING and then MAIN_CONTENT on its own, so the value reflects whichever
 * coroutine wrote last. Failures are only logged.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.use_case.GetPortUseCase
import sc.luup.luup_android.use_case.GetRideUseCase
import sc.luup.luup_android.use_case.GetUserUseCase
import sc.luup.luup_android.use_case.PreviousLocationUseCase
import timber.log.Timber

@HiltViewModel
class RideHistoryDetailViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val getRideUseCase: GetRideUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getPortUseCase: GetPortUseCase,
    private val previousLocationUseCase: PreviousLocationUseCase,
) : ViewModel() {

    /**
     * Single state object that every coroutine here writes into.
     */
    private val _uiState: MutableRideHistoryDetailUiState = MutableRideHistoryDetailUiState()

    /**
     * Same instance as the mutable state, typed as the read-only interface so the screen cannot
     * assign fields.
     */
    val uiState: RideHistoryDetailUiState = _uiState

    /**
     * Runs independently of getRide; if the lookup fails, user keeps its default value.
     */
    init {
        viewModelScope.launch {
            runCatching {
                getUserUseCase()
            }.onSuccess {
                _uiState.user = it
            }.onFailure {
                Timber.e(it, "getUser")
            }
        }
    }

    fun getRide(historyId: String) {
        // Recorded before the launch, so the id is kept even when the fetch fails.
        _uiState.historyId = historyId

        viewModelScope.launch {
            _uiState.contentState = RideHistoryDetailUiState.ContentState.LOADING

            runCatching {
                getRideUseCase(historyId)
            }.onSuccess {
                _uiState.ride = it

                // The port lookups are launched, not awaited, so this coroutine can reach
                // MAIN_CONTENT before the ports arrive.
                if (it.startPortId != null) {
                    getStartPort(it.startPortId)
                }

                if (it.endPortId != null) {
                    getEndPort(it.endPortId)
                }
            }.onFailure {
                // On failure, ride is left unchanged and no port lookups start, but the state
                // still switches to MAIN_CONTENT.
                Timber.e(it, "getRide")
            }

            _uiState.contentState = RideHistoryDetailUiState.ContentState.MAIN_CONTENT
        }
    }

    private fun getStartPort(startPortId: String) {
        viewModelScope.launch {
            _uiState.contentState = RideHistoryDetailUiState.ContentState.LOADING

            runCatching {
                getPortUseCase(startPortId)
            }.onSuccess {
                _uiState.startPort = it
            }.onFailure {
                Timber.e(it, "getStartPort")

                // Placeholder port showing that no port information is available
                _uiState.startPort = Port(
                    address = resourceProvider.getString(R.string.common_no_port_info)
                )
            }

            _uiState.contentState = RideHistoryDetailUiState.ContentState.MAIN_CONTENT
        }
    }

    private fun getEndPort(endPortId: String) {
        viewModelScope.launch {
            _uiState.contentState = RideHistoryDetailUiState.ContentState.LOADING

            runCatching {
                getPortUseCase(endPortId)
            }.onSuccess {
                _uiState.endPort = it
            }.onFailure {
                Timber.e(it, "getEndPort")

                // Placeholder port showing that no port information is available
                _uiState.endPort = Port(
                    address = resourceProvider.getString(R.string.common_no_port_info)
                )
            }

            _uiState.contentState = RideHistoryDetailUiState.ContentState.MAIN_CONTENT
        }
    }

    /**
     * Reads the location synchronously, with no coroutine, and converts it to a Google Maps
     * LatLng.
     */
    fun getPreviousLocation(): LatLng = previousLocationUseCase.getLocation().toGoogleMapLatLng()
}
