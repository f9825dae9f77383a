/*
 * Invokes the mobileApiLiquid-apply callable and decodes its reply into LiquidApply in two steps:
 * org.json turns the reply map into a string, then the gateway's Json decodes it. Failing either
 * step raises JsonParsingFailureException, and errors from the call become the app's common
 * exception.
 */
package app.data.remote

import app.model.LiquidApply
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

/**
 * Calls the "mobileApiLiquid-apply" Cloud Function and parses the result into LiquidApply.
 */
class LiquidApplyCall(
  private val gateway: CloudFunctionsGateway,
) {
  suspend operator fun invoke(): LiquidApply {
    try {
      val functions = gateway.functions
        .getHttpsCallable("mobileApiLiquid-apply")
        .call(mapOf("data" to null))
      // The reply must be a map; any other shape fails this cast, and that exception is not one of
      // the types caught below.
      val data = functions.await().data as Map<*, *>
      val jsonString = try {
        JSONObject(data).toString()
      } catch (e: Exception) {
        throw JsonParsingFailureException(
          message = "Failed to convert data to JSON string",
          rawJsonString = data.toString()
        ).apply {
          // Preserve the original stack trace
          stackTrace = e.stackTrace
        }
      }
      return try {
        gateway.json.decodeFromString(LiquidApply.serializer(), jsonString)
      } catch (e: SerializationException) {
        // Errors during JSON parsing are wrapped with JsonParsingFailureException
        val exception =
          JsonParsingFailureException(
            "JSON parse error: ${e.message}",
            rawJsonString = jsonString
          ).apply {
            // Carrying the serializer's stack trace keeps the failure's origin visible, while
            // rawJsonString keeps the text that failed.
            stackTrace = e.stackTrace
          }
        throw exception
      }
    } catch (e: FirebaseFunctionsException) {
      // Convert to the app's common exception.
      throw e.toCommonException()
    }
  }
}
