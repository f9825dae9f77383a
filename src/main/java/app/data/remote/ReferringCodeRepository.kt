/*
 * Holds the Firebase Functions client and the Json instance that the coupon callables use, and
 * runs the referral-code fetch on the injected I/O dispatcher.
 */
package app.data.remote

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ReferringCodeRepository(
    internal val functions: FirebaseFunctions,
    internal val json: Json,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun fetchReferringCode() = withContext(ioDispatcher) {
        ReferringCodeLambda(repository = this@ReferringCodeRepository).invoke()
    }
}
