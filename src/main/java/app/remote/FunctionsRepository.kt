/*
 * Runs callFunction on the injected dispatcher with withContext, and any exception thrown inside
 * the block is caught into a failed Result instead of propagating.
 */
package app.remote

import app.shared.FirebaseFunctionsWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class FunctionsRepository(
    private val functions: FirebaseFunctionsWrapper,
    private val json: Json,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun callFunction(): Result<Unit> =
        withContext(ioDispatcher) {
            runCatching { }
        }
}
