package app.ride

import app.api.TaggedHolder
import app.payment.LoadPortDocuments
import kotlinx.coroutines.withContext

/**
 * Fetches the list of devices using the provided repository.
 */
class FetchDevicesJob(
    private val holder: TaggedHolder,
    private val userId: String,
) {
    suspend fun run() = run {
        // Only the first element of the holder is used. Its dispatcher runs the load.
        val apiService = holder.first
        withContext(apiService.dispatcher) {
            LoadPortDocuments(apiService, userId).run()
        }
    }
}
