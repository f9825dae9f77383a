/*
 * Marks a message as read through a callable cloud function and reports only success or failure as
 * Result<Unit>. The request is encoded with the injected Json, parsed back into a JSON element and
 * flattened into a plain map for the call.
 */
package app.data.remote

import app.common.throwIfCancelled
import app.common.toCommonException
import app.json.toPlainMap
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import sc.luup.luup_android.data.repository.CommonMarkAsReadRepository

class MessageRepository2(
    private val functions: FirebaseFunctions,
    private val json: Json,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun markAsRead(contentId: String): Result<Unit> = withContext(ioDispatcher) {
        runCatching {
            // Only contentId is set, so category keeps its default and is sent only if the Json
            // instance encodes defaults.
            val requestData = CommonMarkAsReadRepository.MarkAsReadRequestData(contentId = contentId)
            val cf = functions.getHttpsCallable("mobileApiMessage-markAsRead")
            val dataStr: String = json.encodeToString(requestData)
            val serializedData: JsonElement = json.parseToJsonElement(dataStr)
            cf.call(serializedData.jsonObject.toPlainMap()).await()
        }.map { }
            .recoverCatching { e ->
                if (e is FirebaseFunctionsException) {
                    // recoverCatching also catches this throw, so the Result stays a failure that
                    // now holds the converted exception.
                    throw toCommonException(e)
                }
                throw e
            }
            .also { it.throwIfCancelled() }
    }
}
