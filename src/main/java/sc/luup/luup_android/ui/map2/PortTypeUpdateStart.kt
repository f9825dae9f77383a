/*
 * Watches a port type update job for up to three seconds and clears mIsRunning only if it does not
 * finish in time.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

private fun Map2ViewModel.PortTypeUpdateState.startPortTypeUpdate(
    scope: CoroutineScope,
    newJob: Job
) {
    scope.launch {
        // A null result means the timeout was hit
        val isTimeout = withTimeoutOrNull(3_000L) {
            newJob.runPortTypeUpdateTimeout()
        } ?: true
        if (isTimeout) {
            // A job that finishes in time leaves mIsRunning untouched here.
            mIsRunning = false
        }
    }
}
