/*
 * Switches to the holder target's IO dispatcher and runs ListCategoriesContinuation against that
 * target, returning its result.
 */
package app.ride

import app.api.MultiTaskHandler
import app.data.remote.ListCategoriesContinuation
import kotlinx.coroutines.withContext

/** Runs [ListCategoriesContinuation] on the repository's IO dispatcher. */
class ResetDataJob(private val holder: MultiTaskHandler) {
    suspend fun run() = withContext(holder.target.ioDispatcher) {
        ListCategoriesContinuation(holder.target).run()
    }
}
