/*
 * Waits until the presenter stops loading, runs both nearby lookups, then shows pending
 * notifications.
 */
package app.location

import android.location.Location
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class LocationSyncCoroutine(private val viewModel: LocationViewModel, private val location: Location) {
    suspend fun run() {
        viewModel.brarobexModalBottomSheetPresenter.isLoadingFlow.first { !it }
        // coroutineScope holds notifications back until both lookups finish.
        coroutineScope { FetchNearbyCoroutine(this, viewModel, location).run() }
        viewModel.showPendingNotifications()
    }
}
