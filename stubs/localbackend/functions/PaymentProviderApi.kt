// Stand-in for the payment provider's own server, as the served payment SDK (Stripe 20.47.3) calls
// it when the card form confirms a setup intent with card details: POST
// /v1/setup_intents/{id}/confirm (a form: client_secret, payment_method_data[card][number],
// [exp_month], [exp_year], [cvc]), with the SDK's fraud-signal call (POST /6) and its analytics
// events (GET /?event=…). The setup intents, customers and cards are PaymentFunctions' documents:
// a confirmed card becomes a paymentMethods document of the intent's customer, with the brand and
// last four digits of its number. The provider's documented test number 4000 0000 0000 0002 is
// always declined. The tests serve this over HTTPS at the setting payment.origin (testing/PaymentServer).
package localbackend.functions

import com.stripe.android.model.CardBrand
import java.net.URLDecoder
import java.util.UUID
import org.json.JSONObject

object PaymentProviderApi {
    const val DECLINED_CARD_NUMBER = "4000000000000002"

    private val confirmPath = Regex("/v1/setup_intents/([^/]+)/confirm")

    /** The answer to one request (its method, path with query, and body): the HTTP status and JSON. */
    fun answer(method: String, target: String, body: String): Pair<Int, String> {
        val path = target.substringBefore('?')
        val confirm = confirmPath.matchEntire(path)
        return when {
            method == "POST" && confirm != null -> confirmSetupIntent(confirm.groupValues[1], form(body))
            method == "POST" && path == "/6" ->
                200 to JSONObject(listOf("guid", "muid", "sid").associateWith { UUID.randomUUID().toString() }).toString()
            method == "GET" && path == "/" -> 200 to "{}"
            else -> error(404, "invalid_request_error", null, "Unrecognized request URL ($method: $path).")
        }
    }

    private fun confirmSetupIntent(id: String, form: Map<String, String>): Pair<Int, String> {
        val intent = Db.get("setupIntents/$id")
        if (intent == null || intent["clientSecret"] != form["client_secret"]) {
            return error(404, "invalid_request_error", "resource_missing", "No such setupintent: '$id'")
        }
        // The card form sends the number as typed, in groups.
        val number = form["payment_method_data[card][number]"].orEmpty().filter { it.isDigit() }
        if (number == DECLINED_CARD_NUMBER) {
            Db.update("setupIntents/$id", mapOf("status" to "requires_payment_method"))
            return error(402, "card_error", "card_declined", "Your card was declined.", "generic_decline")
        }
        val paymentMethodId = PaymentFunctions.newId("pm")
        Db.set(
            "paymentMethods/$paymentMethodId",
            mapOf(
                "customerId" to intent["customerId"], "brand" to CardBrand.fromCardNumber(number).code,
                "last4" to number.takeLast(4), "expMonth" to form["payment_method_data[card][exp_month]"]?.toIntOrNull(),
                "expYear" to form["payment_method_data[card][exp_year]"]?.toIntOrNull(),
            ),
        )
        Db.update("setupIntents/$id", mapOf("status" to "succeeded", "paymentMethodId" to paymentMethodId))
        val setupIntent = mapOf(
            "id" to id, "object" to "setup_intent", "client_secret" to intent["clientSecret"],
            "created" to System.currentTimeMillis() / 1000, "livemode" to false, "payment_method" to paymentMethodId,
            "payment_method_types" to listOf("card"), "status" to "succeeded", "usage" to "off_session",
        )
        return 200 to JSONObject(setupIntent).toString()
    }

    private fun form(body: String): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun error(status: Int, type: String, code: String?, message: String, declineCode: String? = null): Pair<Int, String> {
        val error = mapOf("type" to type, "code" to code, "decline_code" to declineCode, "message" to message)
        return status to JSONObject(mapOf("error" to error)).toString()
    }
}
