package app.ride

import app.api.MultiTaskHandler
import app.data.remote.RideReserveCancelCoroutine
import kotlinx.coroutines.withContext

/**
 * Invokes [RideReserveCancelCoroutine] on the IO dispatcher associated with the
 * repository. Exceptions are propagated to the caller.
 */
class ClearSessionJob(private val holder: MultiTaskHandler) {
    suspend fun run() {
        // The continuation's result is discarded and run returns Unit. Its exceptions propagate
        // unchanged.
        withContext(holder.target.ioDispatcher) {
            RideReserveCancelCoroutine(holder.target).run()
        }
    }
}
