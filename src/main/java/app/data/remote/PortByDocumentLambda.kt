/*
 * Fetches one port by document id with a bearer token from PortRepositoryImpl, records the
 * outcome, and logs the port only on success.
 */
package app.data.remote

import app.logging.Logger2
import app.model.Port2
import app.util.trackFetchResult
import kotlinx.coroutines.CoroutineScope

class PortByDocumentLambda(
    private val repository: PortRepositoryImpl,
    private val documentId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Port2> {
        // Catching Throwable turns token and network errors, including cancellation, into a failed
        // Result instead of throwing.
        val result = try {
            val token = repository.getBearerToken()
            val response = repository.redisApi.getPortByDocumentId(token, documentId)
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        trackFetchResult(result)
        if (result.isSuccess) {
            val port = result.getOrNull()
            Logger2.log("PortRepositoryImpl.getPortByDocumentId: $port")
        }
        return result
    }
}
