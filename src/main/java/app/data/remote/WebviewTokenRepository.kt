/*
 * Fetches a webview token on the IO dispatcher by passing the repository to
 * WebviewTokenSuspendLambda, which calls the public client's getToken and tracks the Result.
 */
package app.data.remote

import app.remote.FunctionsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class WebviewTokenRepository @Inject constructor(
    val webviewTokenClient: FunctionsRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchToken(): Result<Any?> = withContext(ioDispatcher) {
        WebviewTokenSuspendLambda(this@WebviewTokenRepository)(this)
    }
}
