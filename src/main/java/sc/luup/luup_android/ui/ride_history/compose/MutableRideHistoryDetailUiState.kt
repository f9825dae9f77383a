/*
 * Compose-observable ride history detail state; it starts in LOADING with an empty historyId and a
 * null user, ride and ports.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User

/**
 * Mutable class for [RideHistoryDetailUiState]
 */
class MutableRideHistoryDetailUiState : RideHistoryDetailUiState {
    override var historyId by mutableStateOf("")
    override var contentState by mutableStateOf(RideHistoryDetailUiState.ContentState.LOADING)
    override var user by mutableStateOf<User?>(null)
    override var ride by mutableStateOf<Ride?>(null)
    override var startPort by mutableStateOf<Port?>(null)
    override var endPort by mutableStateOf<Port?>(null)
    /**
     * Computed on each read, so setting contentState to any value other than LOADING makes
     * isLoading false without a separate write.
     */
    override val isLoading: Boolean
        get() = contentState == RideHistoryDetailUiState.ContentState.LOADING
}
