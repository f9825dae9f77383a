/*
 * Calls the mobileApiMessage-rideStartMessageList callable function and maps each returned map
 * into a LaunchMessage. Firebase function errors are converted before they are rethrown.
 */
package app.remote2

import app.functions.TaskUtils
import app.functions.toCommonException
import app.model.LaunchMessage
import app.payment.FunctionsApiClient
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await

class RideStartMessagesFetcher(
    private val functions: FunctionsApiClient
) {
    suspend fun fetch(): List<LaunchMessage> {
        try {
            val callable = functions.functions.getHttpsCallable("mobileApiMessage-rideStartMessageList")
            val result = TaskUtils.call(callable).await()
            // The callable's data must be a list; entries that are not maps are dropped by
            // filterIsInstance.
            val rawList = result.data as List<*>
            return if (rawList.isEmpty()) {
                emptyList()
            } else {
                // Missing or null string fields become empty strings, and the remaining
                // constructor arguments are the same fixed values for every message.
                rawList.filterIsInstance<Map<*, *>>().map { item ->
                    LaunchMessage(
                        item["id"] as String? ?: "",
                        item["image"] as String? ?: "",
                        item["title"] as String? ?: "",
                        item["body"] as String? ?: "",
                        item["linkText"] as String? ?: "",
                        item["link"] as String? ?: "",
                        true,
                        null,
                        null,
                        null,
                        "",
                    )
                }.toList()
            }
        } catch (e: FirebaseFunctionsException) {
            // Only FirebaseFunctionsException is converted through toCommonException; other
            // exceptions propagate unchanged.
            throw toCommonException(e)
        }
    }
}
