/*
 * Asks the "mobileApiDevice-searchLocation" callable where a device is, sending its serial number
 * and the user's coordinates. The returned map is then turned into JSON text and decoded as a
 * DeviceSearchResult. Any Exception is logged and replaced with DeviceSearchResult.otherOption(),
 * including the JsonParsingFailureException thrown when conversion or decoding fails, so callers
 * get a fallback result rather than an exception.
 */
package app.data.remote

import app.logging.Logger
import app.model.Coordinates
import app.model.DeviceSearchResult
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class SearchLocationLambda(
    private val repository: ApiClientConfig, // ("mobileApiDevice-searchLocation")
    private val serialNumber: String,
    private val location: Coordinates,
) {
    suspend operator fun invoke(): DeviceSearchResult {
        return try {
            // The user's position goes in as a latitude/longitude map nested under "userLocation".
            val response = repository.functions
                .getHttpsCallable("mobileApiDevice-searchLocation")
                .call(
                    mapOf(
                        "serialNumber" to serialNumber,
                        "userLocation" to mapOf(
                            "latitude" to location.latitude,
                            "longitude" to location.longitude,
                        ),
                    )
                )
                .await()

            // A payload that is not a map returns the fallback at once and logs it at info level,
            // not as an error.
            val responseData = (response.data as? Map<*, *>)
                ?: return DeviceSearchResult.otherOption()
                    .also {
                        Logger.info("mobileApiDevice-searchLocation. result: $it")
                    }

            val responseString = try {
                JSONObject(responseData).toString()
            } catch (e: Exception) {
                throw JsonParsingFailureException(
                    "Failed to convert data to JSON string",
                    responseData.toString()
                ).apply { stackTrace = e.stackTrace }
            }

            try {
                repository.json.decodeFromString(DeviceSearchResult.serializer(), responseString)
            } catch (e: SerializationException) {
                throw JsonParsingFailureException(
                    "JSON parse error: ${e.message}",
                    responseString
                ).apply { stackTrace = e.stackTrace }
            }
        } catch (e: Exception) {
            Logger.error(e)
            DeviceSearchResult.otherOption()
        }
    }
}
