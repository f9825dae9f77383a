/*
 * Sends a device serial number, end port id, coordinates and a flag to a Firebase callable
 * function on the injected IO dispatcher, then decodes the reply into ProceedJustBeforeRide. The
 * untyped reply map is patched, re-encoded as JSON text with org.json and decoded with the
 * injected Json instance. FirebaseFunctionsException is rethrown after conversion by
 * handleLuupException, while other exceptions pass through unchanged.
 */
package sc.luup.luup_android.data.remote.datasource

import android.location.Location
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.handleLuupException

class RideStartRemoteDataSource @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue
    private val json: Json,
    @CoroutineDispatcherIo
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * skipLocationCheck is sent under the key fromCamera, and latitude and longitude are read
     * straight from the Location.
     */
    suspend fun getProceedJustBeforeRide(
        serialNumber: String,
        endPortId: String,
        location: Location,
        skipLocationCheck: Boolean
    ): ProceedJustBeforeRide = withContext(ioDispatcher) {
        try {
            // The cast requires the callable to return a JSON object; any other result throws
            // ClassCastException, which the catch below does not handle.
            val responseMap = functions
                .getHttpsCallable("mobileApiRideStart-proceedJustBeforeRide")
                .call(
                    mapOf(
                        "serialNumber" to serialNumber,
                        "endPortId" to endPortId,
                        "latitude" to location.latitude,
                        "longitude" to location.longitude,
                        "fromCamera" to skipLocationCheck
                    )
                ).await().data as Map<*, *>
            // A mutable copy lets startPortId be rewritten: "-abc" becomes "", while "abc" or a
            // non-string value is kept.
            val bodyMap = responseMap.toMutableMap()
            val startPortId = bodyMap["startPortId"]
            // A start port id beginning with "-" is treated as no start port
            if (startPortId is String && startPortId.startsWith("-")) {
                bodyMap["startPortId"] = ""
            }
            // The round trip through JSON text lets kotlinx.serialization decode a map that has no
            // static type.
            val responseJsonObject = JSONObject(bodyMap).toString()
            json.decodeFromString<ProceedJustBeforeRide>(responseJsonObject)
        } catch (e: FirebaseFunctionsException) {
            throw e.handleLuupException()
        }
    }
}
