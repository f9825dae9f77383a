/*
 * Runs a BrarobexWarningsFetchLambda block, given this instance and so its functions and json, on
 * the injected ioDispatcher, and returns the block's result.
 */
package app.remote2

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sc.luup.luup_android.data.source.remote.BrarobexWarningsFetchLambda

class WarningsRemoteDataSource(
    val functions: FirebaseFunctions,
    val json: Json,
    val ioDispatcher: CoroutineDispatcher
) {

    suspend fun fetchWarnings() =
            withContext(ioDispatcher, BrarobexWarningsFetchLambda(this))
}
