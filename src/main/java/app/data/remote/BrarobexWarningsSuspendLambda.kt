/*
 * Forwards the warnings fetch to the repository's remote data source, returning its Result without
 * tracking or logging.
 */
package app.data.remote

import kotlinx.coroutines.CoroutineScope

class BrarobexWarningsSuspendLambda(
    private val repository: BrarobexWarningsRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        return repository.brarobexWarningsRemoteDataSource.fetchWarnings()
    }
}
