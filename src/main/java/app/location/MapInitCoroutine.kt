/*
 * Feeds network connectivity into a MapStateCollector in mode 0, which shows a snackbar on each
 * disconnected value; the connectivity flow runs on the IO dispatcher.
 */
package app.location

import app.device.status.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class MapInitCoroutine(private val viewModel: LocationViewModel) {

    suspend fun run(coroutineScope: CoroutineScope) {
        // Seeded from whether an active network exists now; a StateFlow skips repeated equal
        // values and never completes, so run suspends until cancelled.
        viewModel.networkMonitor.networkConnectivityFlow()
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(NetworkMonitor.TIMEOUT.inWholeMilliseconds),
                initialValue = viewModel.networkMonitor.connectivityManager.activeNetwork != null
            )
            .collect(MapStateCollector(viewModel, 0))
    }
}
