/*
 * Fetches the friend referral code from the "mobileApiCoupon-referringCode" callable. The returned
 * map is re-encoded as JSON text and decoded with the shared Json instance. Conversion and
 * decoding errors become JsonParsingFailureException, and every failure is captured in the Result,
 * which is passed to logUnlessCancelled before it is returned. A code whose value is empty gives
 * success with null.
 */
package app.data.remote

import app.logging.Logger
import app.model.FriendReferralCode
import app.ui.components3.callWithoutData
import app.ui.components3.logUnlessCancelled
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class ReferringCodeLambda(
    private val repository: ReferringCodeRepository,
) {
    suspend operator fun invoke(): Result<FriendReferralCode?> = runCatching {
        val result =
            repository.functions.getHttpsCallable("mobileApiCoupon-referringCode").callWithoutData().await()

        // A payload that is not a map becomes an empty map, so decoding "{}" then fails unless
        // every FriendReferralCode field has a default.
        val responseData = (result.data as? Map<*, *>) ?: emptyMap<Any, Any>()
        val responseString = try {
            JSONObject(responseData).toString()
        } catch (e: Exception) {
            throw JsonParsingFailureException(
                "Failed to convert data to JSON string",
                responseData.toString()
            ).apply { stackTrace = e.stackTrace }
        }

        val response = try {
            repository.json.decodeFromString(FriendReferralCode.serializer(), responseString)
        } catch (e: SerializationException) {
            throw JsonParsingFailureException(
                "JSON parse error: ${e.message}",
                responseString
            ).apply { stackTrace = e.stackTrace }
        }

        Logger.info("mobileApiCoupon-referringCode. Result: $response")

        if (response.value.isNotEmpty()) response else null
    }
        .also { it.logUnlessCancelled() }
}
