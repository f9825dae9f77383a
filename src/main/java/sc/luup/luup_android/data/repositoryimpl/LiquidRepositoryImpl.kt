/*
 * Fetches an application payload from, and submits an applicant ID to, two Firebase callable
 * functions, running each call on the injected IO dispatcher. getApply turns the returned map into
 * JSON text and decodes it into LiquidApply. submit returns the "result" string from the response
 * and calls itself again on an "INTERNAL" error. All other FirebaseFunctionsException errors are
 * converted by handleLuupException and rethrown.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.LiquidApply
import sc.luup.luup_android.core.entity.LiquidSubmitRetryException
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent
import sc.luup.luup_android.data.repository.LiquidRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.handleLuupException
import timber.log.Timber

class LiquidRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) : LiquidRepository {

    override suspend fun getApply(): LiquidApply = withContext(ioDispatcher) {
        try {
            val data = functions.getHttpsCallable("mobileApiLiquid-apply")
                .call(mapOf("data" to null))
                .await().data as Map<*, *>
            // The map is serialized through JSONObject so the injected Json, which coerces input
            // values, can decode it into LiquidApply.
            json.decodeFromString<LiquidApply>(JSONObject(data).toString())
        } catch (e: FirebaseFunctionsException) {
            throw e.handleLuupException()
        }
    }

    /**
     * With retryCount 0, the function runs up to three times: it is called again with 1 and then
     * 2, and at 2 the error is rethrown. docType is used only in the retry log.
     */
    override suspend fun submit(retryCount: Int, applicantId: String, docType: TapCyraVanDocEvent.DocType): String = withContext(ioDispatcher) {
        try {
            val data = functions.getHttpsCallable("mobileApiLiquid-submit")
                .call(mapOf("applicantId" to applicantId))
                .await().data as Map<*, *>
            // A cast failure here is not a FirebaseFunctionsException, so it is neither retried
            // nor converted.
            data["result"] as String
        } catch (e: FirebaseFunctionsException) {
            // An "INTERNAL" error is retried, at most twice
            if (e.message == "INTERNAL" && retryCount < 2) {
                Timber.e(LiquidSubmitRetryException("retryCount: $retryCount, applicantId: $applicantId, docType: $docType"))
                // The recursive call's result becomes this call's result, and its own failure
                // propagates out.
                submit(retryCount + 1, applicantId, docType)
            } else {
                throw e.handleLuupException()
            }
        }
    }
}
