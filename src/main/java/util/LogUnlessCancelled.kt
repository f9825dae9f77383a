package util

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Logs the failure of a start-up job, unless the job was only cancelled.
 */
fun Result<*>.logUnlessCancelled() {
    val throwable = exceptionOrNull() ?: return
    if (throwable !is CancellationException) {
        Timber.e(throwable)
    }
}
