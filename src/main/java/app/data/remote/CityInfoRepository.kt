/*
 * Fetches a city's information from a callable cloud function and turns the reply into a
 * CityInformation. getCityInfo runs on the injected IO dispatcher inside runCatching, so callers
 * get a Result, not a thrown exception. The reply map is first rendered to a JSON string with
 * org.json, then decoded with the injected kotlinx Json. A failure in either step becomes a
 * JsonParsingFailureException that carries the raw text and the cause's stack trace.
 */
package app.data.remote

import app.city.CityRepository
import app.common.throwIfCancelled
import app.model.City
import app.model.CityInformation
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class CityInfoRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val json: Json,
    private val cities: CityRepository,
    private val functions: FirebaseFunctions,
) {
    suspend fun getCityInfo(city: City): Result<CityInformation> = withContext(ioDispatcher) {
        runCatching {
            val cloudFunction = functions.getHttpsCallable("mobileApiCity-getInformation")
            val data = mapOf("cityId" to city.cityId)
            val response = cloudFunction.call(data).await()
            // A reply whose data is not a map fails this cast, and that failure goes into the
            // returned Result.
            val responseDataMap: Map<*, *> = response.data as Map<*, *>
            val jsonString = try {
                JSONObject(responseDataMap).toString()
            } catch (e: Exception) {
                throw JsonParsingFailureException(
                    message = "Failed to convert data to JSON string",
                    rawJsonString = responseDataMap.toString(),
                ).apply { stackTrace = e.stackTrace }
            }

            // To JSON object
            try {
                json.decodeFromString<CityInformation>(jsonString)
            } catch (e: SerializationException) {
                // Only SerializationException is rewrapped here; any other decode error reaches
                // the Result unchanged.
                throw JsonParsingFailureException(
                    message = "JSON parse error: ${e.message}",
                    rawJsonString = jsonString,
                ).apply { stackTrace = e.stackTrace }
            }
        }.also { it.throwIfCancelled() }
    }
}
