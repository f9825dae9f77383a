/*
 * Asks the mobileApiDevice-searchLocation callable to locate a device by serial number, sending
 * the user's latitude and longitude. It decodes the returned map into a DeviceSearchResult. A
 * failed call, non-map data or a decoding error is logged with Timber and replaced by
 * DeviceSearchResult.defaultError(), so none of these reach the caller as an exception. The class
 * is open with internal fields so a subclass can reuse them.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.DeviceSearchResult
import sc.luup.luup_android.core.entity.LuupLocationBase
import sc.luup.luup_android.data.repository.DeviceRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import timber.log.Timber

open class DeviceRepositoryImpl @Inject constructor(
    internal val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue internal val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : DeviceRepository {

    override suspend fun requestSearchResult(
        serialNumber: String,
        userLocation: LuupLocationBase,
    ): DeviceSearchResult {
        return withContext(ioDispatcher) {
            try {
                functions.getHttpsCallable("mobileApiDevice-searchLocation")
                    .call(
                        mapOf(
                            "serialNumber" to serialNumber,
                            "userLocation" to mapOf(
                                "latitude" to userLocation.latitude,
                                "longitude" to userLocation.longitude
                            )
                        )
                    ).await()
            } catch (e: Exception) {
                Timber.e(e)
                // The labelled return leaves withContext at once, so the decode step in the
                // following let never runs after a failed call.
                return@withContext DeviceSearchResult.defaultError()
            }.let {
                // The map is rebuilt as a JSON string through JSONObject, so the injected Json can
                // decode it with the DeviceSearchResult serializer.
                try {
                    (it.data as? Map<*, *>)?.let { map ->
                        json.decodeFromString(
                            DeviceSearchResult.serializer(),
                            JSONObject(map).toString()
                        )
                    } ?: DeviceSearchResult.defaultError().also {
                        // Reached when data is null or not a map. Here `it` is the default error
                        // result being logged, not the response.
                        Timber.d("mobileApiDevice-searchLocation. result: $it")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    // Catches failures from building the JSONObject or from decoding, with the
                    // same fallback as a failed call.
                    DeviceSearchResult.defaultError()
                }
            }
        }
    }
}
