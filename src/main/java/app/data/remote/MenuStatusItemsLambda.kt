/*
 * Calls the mobileApiMenu-getStatusItems Firebase callable and turns its response into
 * MenuStatusItems. The response map is first serialized to text through org.json, then decoded
 * with the shared Json instance from FirebaseDataSource. A failure in either step is rethrown as
 * JsonParsingFailureException carrying the text that failed, while errors from the call itself
 * propagate unchanged.
 */
package app.data.remote

import app.model.MenuStatusItems
import app.util.callTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class MenuStatusItemsLambda(
    private val repository: FirebaseDataSource
) {
    suspend operator fun invoke(scope: CoroutineScope): MenuStatusItems {
        // Get Firebase Functions instance and create callable reference
        val callable = repository.functions.getHttpsCallable("mobileApiMenu-getStatusItems")

        // Execute the callable and wait for its result
        val task = callTask(callable).await()

        // Deserialize response
        val data = task.data as Map<*, *>

        // Convert to JSON string and parse to data class
        val jsonString = try {
            JSONObject(data).toString()
        } catch (e: Exception) {
            throw JsonParsingFailureException(
                "Failed to convert data to JSON string",
                data.toString()
            ).apply {
                // Reuses the caught exception's stack trace so the report points where the
                // conversion failed.
                setStackTrace(e.stackTrace)
            }
        }

        try {
            // Only SerializationException is wrapped here; any other exception from decoding
            // leaves unchanged.
            return repository.json.decodeFromString(MenuStatusItems.serializer(), jsonString)
        } catch (e: SerializationException) {
            throw JsonParsingFailureException(
                "JSON parse error: ${e.message}",
                jsonString
            ).apply {
                setStackTrace(e.stackTrace)
            }
        }
    }
}
