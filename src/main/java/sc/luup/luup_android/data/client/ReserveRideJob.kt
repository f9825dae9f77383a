/*
 * Reserves a ride for one serial number and end port at the given location by calling a Firebase
 * callable function, then decodes the reply into a ReservationResult. reserve builds the request,
 * awaits the call, turns the reply map into a JSON string with org.json and parses that string
 * with the client's serializer. Every exception thrown on that path ends up inside the returned
 * Result.
 */
package sc.luup.luup_android.data.client

import android.location.Location
import com.google.firebase.functions.FirebaseFunctionsException
import errors.toCommonException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import app.model.ReservationResult
import org.json.JSONObject
import reservation.ReservationApiClient
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class ReserveRideJob(
    private val serialNumber: String,
    private val endPortId: String,
    private val location: Location,
    private val apiClient: ReservationApiClient,
) {

    suspend fun reserve(): Result<ReservationResult> = runCatching {
        val requestData = ReservationCreateClient.ReserveRequestData(
            serialNumber = serialNumber,
            endPortId = endPortId,
            lat = location.latitude,
            lng = location.longitude,
        )
        val json = apiClient.json
        // The request goes through its JSON form into a plain value the callable accepts
        val functionResult = apiClient.functions
            .getHttpsCallable("mobileApiRideReserve-create")
            .call(G.d_2.F(Sg.o.i(json.d(json.c(ReservationCreateClient.ReserveRequestData.serializer(), requestData)))))
            .await()
        // A reply whose data is not a string-keyed map, including null data, fails here with
        // IllegalStateException.
        @Suppress("UNCHECKED_CAST")
        val data = functionResult.data as? Map<String, Any?> ?: throw IllegalStateException("Invalid response from server")
        // Conversion and parse errors become JsonParsingFailureException carrying the text that
        // failed, with the original stack trace copied over so logs still point at the real
        // failure site.
        val jsonString = try {
            JSONObject(data).toString()
        } catch (e: Exception) {
            throw JsonParsingFailureException("Failed to convert data to JSON string", data.toString())
                .apply { stackTrace = e.stackTrace }
        }
        try {
            apiClient.json.b(ReservationResult.serializer(), jsonString)
        } catch (e: SerializationException) {
            throw JsonParsingFailureException("JSON parse error: ${e.message}", jsonString)
                .apply { stackTrace = e.stackTrace }
        }
    }.recoverCatching {
        if (it is FirebaseFunctionsException) {
            throw it.toCommonException()
        }
        throw it
    }
}
