/*
 * Runs a place search with the request map and turns the returned map back into JSON text. It
 * decodes that text into PlaceSearchResponse and maps each place to a PlaceSuggestion. Either
 * conversion failure is rethrown as JsonParsingFailureException, carrying the offending data and
 * the original stack trace.
 */
package app.payment

import app.model2.PlaceSuggestion
import app.place.PlaceSearchResponse
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class SearchPlacesCoroutine(
    private val api: CaptureFlow,
    private val request: HashMap<String, Any>,
) {
    suspend operator fun invoke(): List<PlaceSuggestion> {
        val callable = (api.functions.a("mobileApiPlace-search"))
        val task = (callable.g(request))
        val result = task.await()
        val map = result.a as Map<*, *>

        val json = try {
            // The round trip through JSON text lets the serializer-based decoder read the untyped
            // map.
            JSONObject(map).toString()
        } catch (e: Exception) {
            val failure = JsonParsingFailureException("Failed to convert data to JSON string", map.toString())
            failure.stackTrace = e.stackTrace
            throw failure
        }
        val response = try {
            api.json.b(PlaceSearchResponse.serializer(), json)
        } catch (e: SerializationException) {
            val failure = JsonParsingFailureException("JSON parse error: ${e.message}", json)
            failure.stackTrace = e.stackTrace
            throw failure
        }
        // Fields cross over: placeId fills address, text fills primaryName and distance fills
        // secondaryName.
        val retval = response.places.map { place ->
            PlaceSuggestion(
                address = place.placeId,
                primaryName = place.text,
                secondaryName = place.distance
            )
        }
        return retval
    }
}
