/*
 * Polls ConnectivityManager once a second inside a scope the caller supplies, and publishes
 * through isOnline whether an active network exists. A null value means no poll result is current.
 */
package sc.luup.luup_android.ui.map2

import android.net.ConnectivityManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NetworkStatusChecker @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {
    private val _isOnline = MutableStateFlow<Boolean?>(null)
    val isOnline: StateFlow<Boolean?> = _isOnline.asStateFlow()

    private fun isNetWorkAvailable(): Boolean {
        return connectivityManager.activeNetwork != null
    }

    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // Runs until the scope's job is cancelled, and delay is where that cancellation takes
            // effect.
            while (true) {
                _isOnline.value = isNetWorkAvailable()
                delay(LOOP_DELAY_MS)
            }
        }.invokeOnCompletion {
            // Goes back to null when the loop ends, so the last poll result does not outlive the
            // scope.
            _isOnline.value = null
        }
    }

    companion object {
        private const val LOOP_DELAY_MS = 1000L
    }
}
