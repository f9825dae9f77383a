/*
 * Syncs pending reports and, if that succeeds, collects the returned map-state flow, mirroring
 * each state into mapState as loading or main content until the flow ends or fails.
 */
package app.location

import app.map.MainContentType
import app.map.MapState
import kotlinx.coroutines.flow.catch

private suspend fun LocationViewModel.observeRideStatus() {
    taskHandler.syncPendingReports()
        .onSuccess { updates ->
            updates
                .catch { /* errors end the collection quietly */ }
                .collect { state ->
                    mapState.setLoadingState(
                        when (state) {
                            is MapState.LoadingMain -> MainContentType.LOADING
                            is MapState.MainContent -> MainContentType.MAIN_CONTENT
                        }
                    )
                }
        }
}
