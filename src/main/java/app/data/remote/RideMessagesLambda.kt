/*
 * Downloads the ride-start messages on the message source's dispatcher and replaces the list
 * cached in RideMessageCache with a copy of the result.
 */
package app.data.remote

import app.logging.Logger
import app.remote2.RideStartMessagesFetcher
import kotlinx.coroutines.withContext

class RideMessagesLambda(
    private val holder: RideMessageCache,
) {
    suspend operator fun invoke(): Result<List<RideStartMessage>> {
        return runCatching {
            withContext(holder.messageSource.ioDispatcher) {
                RideStartMessagesFetcher(messageSource = holder.messageSource).invoke()
            }
        }
            .onSuccess {
                Logger.info("RideStartMessage downloaded: $it")
                holder.messages = ArrayList(it)
            }
            .onFailure {
                // On failure the cache is cleared, so readers get an empty list instead of the
                // messages from an earlier download.
                holder.messages = arrayListOf()
                Logger.error(it)
            }
    }
}
