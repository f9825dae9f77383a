/*
 * Loads end-ride report categories by calling a callable function with no arguments and decoding
 * its map reply into EndRideReportCategories. Unlike the survey fetch, failures surface as thrown
 * exceptions rather than a Result. Conversion and decoding problems become
 * JsonParsingFailureException, which carries the offending text.
 */
package app.data.remote

import app.model.EndRideReportCategories
import app.ui.components3.callWithoutData
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class ListCategoriesContinuation(
    private val endRideReportClient: EndRideReportClient,
) {
    suspend operator fun invoke(): EndRideReportCategories {
        try {
            val response = endRideReportClient.functions
                .getHttpsCallable("mobileApiRideEndWithReport-listCategories")
                .callWithoutData()
                .await()

            // A reply that is not a map, including null, returns default-constructed categories
            // instead of failing.
            val listMap = response.data as? Map<String, Any?> ?: return EndRideReportCategories()

            val jsonString = try {
                JSONObject(listMap).toString()
            } catch (e: Exception) {
                throw sc.luup.luup_android.core.entity.JsonParsingFailureException(
                    "Failed to convert data to JSON string",
                    listMap.toString()
                ).apply { stackTrace = e.stackTrace }
            }

            return try {
                // The decode uses the client's shared Json, so its configuration decides how
                // unknown or missing fields are handled.
                endRideReportClient.json.decodeFromString<EndRideReportCategories>(jsonString)
            } catch (e: SerializationException) {
                throw sc.luup.luup_android.core.entity.JsonParsingFailureException(
                    "JSON parse error: ${e.message}",
                    jsonString
                ).apply { stackTrace = e.stackTrace }
            }
        } catch (e: FirebaseFunctionsException) {
            // Function errors are translated through toCommonException before they reach the
            // caller.
            throw e.toCommonException()
        }
    }
}
