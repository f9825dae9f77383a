/*
 * Fetches warnings on the injected IO dispatcher by passing the repository to
 * BrarobexWarningsSuspendLambda, which reads the public remote data source field and returns its
 * Result unchanged.
 */
package app.data.remote

import app.remote2.WarningsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BrarobexWarningsRepository @Inject constructor(
    val brarobexWarningsRemoteDataSource: WarningsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchWarnings(): Result<Any?> {
        return withContext(ioDispatcher) {
            BrarobexWarningsSuspendLambda(this@BrarobexWarningsRepository)(this)
        }
    }
}
