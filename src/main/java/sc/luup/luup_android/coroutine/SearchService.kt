/*
 * Looks up places through two Firebase callable functions, each run on the injected IO dispatcher.
 * Both methods send their arguments as a hash map, with latitude and longitude allowed to be null,
 * then treat the call result as an untyped map. Location lookup reads two string fields from it
 * directly, while search converts it back into JSON and decodes it into a SearchPlaceResponse
 * before mapping it to SearchAddress values.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.search.SearchAddress
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.entity.response.LocationInfoResponse
import sc.luup.luup_android.entity.response.SearchPlaceResponse
import javax.inject.Inject

class SearchService @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getLocationInfo(latitude: Double?, longitude: Double?): LocationInfoResponse =
        withContext(ioDispatcher) {
            val data = hashMapOf(
                "latitude" to latitude,
                "longitude" to longitude,
            )

            // await suspends until the call finishes; a failed call throws here and reaches the
            // caller.
            functions.getHttpsCallable("mobileApiPlace-getLocation").call(data).await().let {
                it.data as Map<*, *>
            }.let {
                // A missing or non-string name or address makes these casts throw.
                LocationInfoResponse(it["name"] as String, it["address"] as String)
            }
        }

    suspend fun searchPlace(keyword: String, latitude: Double?, longitude: Double?): List<SearchAddress> =
        withContext(ioDispatcher) {
            val data = hashMapOf(
                "keyword" to keyword,
                "latitude" to latitude,
                "longitude" to longitude,
            )

            functions.getHttpsCallable("mobileApiPlace-search").call(data).await().let {
                it.data as Map<*, *>
            }.let {
                // JSONObject turns the map into a JSON string so the injected Json can decode it.
                json.decodeFromString<SearchPlaceResponse>(JSONObject(it).toString()).toSearchAddress()
            }
        }
}
