package app.device.status

import android.net.ConnectivityManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * Checks to see if the device has an active network.
 */
internal class NetworkMonitor(private val connectivityManager: ConnectivityManager) {

    /**
     * Polls, every [shortInterval] while the collecting coroutine is active, whether there is an
     * active network.
     */
    fun pollNetwork(): Flow<Boolean> = flow {
        // Emits at once and then every second, repeating unchanged values. Ends when the collector
        // is cancelled, since delay is cancellable as well.
        while (currentCoroutineContext().isActive) {
            emit(connectivityManager.activeNetwork != null)
            delay(shortInterval)
        }
    }

    companion object {
        // longInterval is currently unused
        private val shortInterval = 1.seconds
        private val longInterval = 5.seconds
    }
}
