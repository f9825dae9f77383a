/*
 * Requests a token from the repository's FunctionsRepository client, reports the Result to fetch
 * tracking, then returns it unchanged.
 */
package app.data.remote

import app.util.trackFetchResult
import kotlinx.coroutines.CoroutineScope

class WebviewTokenSuspendLambda(
    private val repository: WebviewTokenRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = repository.webviewTokenClient.getToken()
        trackFetchResult(result)
        return result
    }
}
