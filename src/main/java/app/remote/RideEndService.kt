/*
 * Ends a ride by wrapping the report data and client app name in FinishRideRequestData, turning it
 * into a plain map, calling the mobileApiRideEndWithReport-finishRide callable and decoding the
 * returned map as FinishRideResult. All of this runs in A with ioDispatcher and inside
 * runCatching, so every failure comes back as a failed Result rather than a throw.
 */
package app.remote

import Bg.A
import Bg.B_2
import app.model.FinishRideResult
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import eh.m
import kotlinx.serialization.SerializationException
import nn.d_2
import org.json.JSONObject
import sb.e_2
import Sg.c_2
import Sg.o
import sc.luup.luup_android.core.entity.FinishRideRequestData
import sc.luup.luup_android.core.entity.JsonParsingFailureException

internal class RideEndService(
    val functions: e_2,
    val json: c_2,
    val ioDispatcher: B_2,
) {

    suspend fun finishRide(
        data: FinishRideRequestData.EndRideReportData,
        clientApp: String,
    ): Result<FinishRideResult> = A(ioDispatcher) {
        runCatching {
            val request = FinishRideRequestData(
                data = data,
                clientApp = FinishRideRequestData.ClientApp(clientApp),
            )

            val requestElement = json.c(
                FinishRideRequestData.serializer(),
                request,
            ).let { json.d(it).let(o::i) }
            val requestMap = requestElement.toPlainMap()
            // Logs the whole request map, including every field of the end-ride report.
            d_2.a.a("mobileApiRideEndWithReport-finishRide requestMap: $requestMap")

            // The cast succeeds only for a non-null Map. Any other value throws here, and that
            // exception stays unchanged in the failed Result.
            val resultMap = functions
                .a("mobileApiRideEndWithReport-finishRide")
                .g(requestMap)
                .m(null)
                .a as Map<*, *>
            d_2.a.a("mobileApiRideEndWithReport-finishRide result: $resultMap")

            // Going through JSONObject turns the untyped map into a string the Json decoder can
            // read, and nested maps and lists are wrapped as JSON too.
            val resultJsonString = try {
                JSONObject(resultMap).toString()
            } catch (e: Exception) {
                throw JsonParsingFailureException(
                    message = "Failed to convert data to JSON string",
                    originalJson = resultMap.toString(),
                ).apply {
                    // Copying the cause's stack trace makes the wrapper point at the frame where
                    // conversion failed rather than at this throw.
                    stackTrace = e.stackTrace
                }
            }

            try {
                // Only SerializationException is wrapped with the raw JSON text. Any other
                // exception from the decode passes through as it is.
                json.b(FinishRideResult.serializer(), resultJsonString)
            } catch (e: SerializationException) {
                throw JsonParsingFailureException(
                    message = "JSON parse error: ${e.message}",
                    originalJson = resultJsonString,
                ).apply {
                    stackTrace = e.stackTrace
                }
            }
        }.recoverCatching { throwable ->
            if (throwable is FirebaseFunctionsException) {
                throw throwable.toCommonException()
            }
            throw throwable
        }
    }
}
