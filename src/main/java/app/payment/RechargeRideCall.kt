/*
 * Asks the mobileApiPayment-rechargeRide callable function to recharge a ride and turns its reply
 * into a SelectableModeBase. The reply map is rendered to JSON text and decoded into a
 * PaymentResponse, whose status chooses the result.
 */
package app.payment

import app.model.RequireAction
import app.model.SelectableModeA
import app.model.SelectableModeB
import app.model.SelectableModeBase
import app.response.PaymentResponse
import app.services.Services
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

internal class RechargeRideCall(
    private val services: Services,
    private val rideDocumentId: String
) {

    suspend operator fun invoke(): SelectableModeBase {
        try {
            val data = services.functions
                .getHttpsCallable("mobileApiPayment-rechargeRide")
                .call(
                    mapOf(
                        "rideDocumentId" to rideDocumentId
                    )
                )
                .await()
                .data as Map<*, *>

            return run {
                // A failure to render the map, or to decode the text below, becomes a
                // JsonParsingFailureException that carries the input and the original stack trace.
                // The outer catch does not handle it, since that catch takes only
                // FirebaseFunctionsException.
                val rawJson = try {
                    JSONObject(data).toString()
                } catch (e: Exception) {
                    throw JsonParsingFailureException("Failed to convert data to JSON string", data.toString())
                        .apply { stackTrace = e.stackTrace }
                }

                val paymentResponse: PaymentResponse = try {
                    services.json.decodeFromString(rawJson)
                } catch (e: SerializationException) {
                    throw JsonParsingFailureException("JSON parse error: ${e.message}", rawJson)
                        .apply { stackTrace = e.stackTrace }
                }

                // "succeeded" gives SelectableModeA and "require_action" gives RequireAction. Any
                // other status, including an unknown one, gives SelectableModeB.
                when (paymentResponse.status) {
                    "succeeded" -> SelectableModeA

                    "require_action" -> run {
                        val nextAction = paymentResponse.nextAction

                        // A require_action reply with no nextAction yields a RequireAction whose
                        // paymentIntentId and clientSecret are both empty strings.
                        RequireAction(
                            paymentIntentId = nextAction?.paymentIntentId ?: "",
                            clientSecret = nextAction?.clientSecret ?: ""
                        )
                    }

                    else -> SelectableModeB
                }
            }
        } catch (e: FirebaseFunctionsException) {
            throw e.toCommonException()
        }
    }
}
