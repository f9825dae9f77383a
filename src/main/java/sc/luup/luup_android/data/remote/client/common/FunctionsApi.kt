/*
 * Calls a Firebase HTTPS callable function named by endPoint and turns its reply into a Result.
 * call sends request.toMap(), suspends until the task finishes, re-encodes the returned data map
 * as a JSON string and decodes that string with the injected Json. Any exception, from the call or
 * from decoding, is returned as Result.failure rather than thrown.
 */
package sc.luup.luup_android.data.remote.client.common

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableReference
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONObject
import sc.luup.luup_android.core.util.Mappable

data class FunctionsApi<RequestType : Mappable, ResponseType>(
    private val endPoint: String,
    private val functions: FirebaseFunctions,
    private val json: Json
) {

    private fun build(): HttpsCallableReference = functions.getHttpsCallable(endPoint)

    @Suppress("UNCHECKED_CAST")
    suspend fun call(request: RequestType): Result<ResponseType> {
        return try {
            val result = build()
                .call(request.toMap())
                .await()
            try {
                // If result.data is not a map, this cast throws and the inner catch returns the
                // error as a failure.
                val jsonStr = JSONObject(result.data as Map<*, *>).toString()
                json.decodeFromString(
                    deserializer = json.serializersModule.serializer<Result<ResponseType>>(),
                    string = jsonStr,
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
