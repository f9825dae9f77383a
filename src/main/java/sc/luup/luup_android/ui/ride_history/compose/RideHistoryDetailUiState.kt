/*
 * Read-only state for the ride history detail screen: loading versus main content, the history id,
 * and nullable user, ride and port data.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.User

@Stable
interface RideHistoryDetailUiState {
    enum class ContentState {
        LOADING, MAIN_CONTENT
    }

    val contentState: ContentState
    val historyId: String
    val user: User?
    val ride: Ride?
    val startPort: Port?
    val endPort: Port?
    val isLoading: Boolean
}
