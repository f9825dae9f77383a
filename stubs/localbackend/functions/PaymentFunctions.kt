// Stand-in for the payment provider and the backend's payment callables (see
// CallableRegistry.kt). Customers, setup intents, cards and charges are kept in the collections
// paymentCustomers, setupIntents, paymentMethods ({customerId, brand, last4, expMonth, expYear})
// and paymentIntents. No money moves: a charge is declined (the ride stays unpaid) unless a test
// has allowed charges with LocalBackend.allowPayments.
package localbackend.functions

import com.google.firebase.firestore.FieldValue
import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.util.UUID

object PaymentFunctions {
    @Volatile
    internal var chargesSucceed = false

    class Charge(val paid: Boolean, val intentId: String?)

    internal fun newId(prefix: String) = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(24)

    /** Charges the caller's card for a ride; nothing to charge counts as paid. */
    fun charge(call: Call, rideId: String, amount: Int): Charge {
        if (amount <= 0) return Charge(true, null)
        val paymentMethodId = (call.user["paymentMethodId"] as? String).orEmpty()
        val paid = chargesSucceed && paymentMethodId.isNotEmpty() && Db.get("paymentMethods/$paymentMethodId") != null
        val intentId = newId("pi")
        Db.set(
            "paymentIntents/$intentId",
            mapOf(
                "uid" to call.uid, "rideId" to rideId, "amount" to amount, "paymentMethodId" to paymentMethodId,
                "status" to if (paid) "succeeded" else "failed", "createdAt" to FieldValue.serverTimestamp(),
            ),
        )
        return Charge(paid, intentId)
    }

    fun createStripeCustomer(call: Call): Any? {
        val customerId = newId("cus")
        Db.set("paymentCustomers/$customerId", mapOf("email" to call.string("email").orEmpty(), "uid" to call.uid))
        return mapOf("customerId" to customerId)
    }

    fun createSetupIntent(call: Call): Any? {
        val customerId = call.requireString("customerId")
        Db.get("paymentCustomers/$customerId") ?: fail(Code.NOT_FOUND, "No such customer: $customerId")
        val setupIntentId = newId("seti")
        val clientSecret = "${setupIntentId}_secret_${UUID.randomUUID().toString().replace("-", "").take(16)}"
        Db.set("setupIntents/$setupIntentId", mapOf("customerId" to customerId, "clientSecret" to clientSecret))
        return mapOf("clientSecret" to clientSecret)
    }

    fun retrievePaymentMethod(call: Call): Any? {
        val id = call.requireString("paymentMethodId")
        val card = Db.get("paymentMethods/$id") ?: fail(Code.NOT_FOUND, "No such payment method: $id")
        return mapOf(
            "brand" to (card["brand"] ?: ""),
            "last4" to (card["last4"] ?: ""),
            "expMonth" to ((card["expMonth"] as? Number)?.toInt() ?: 0),
            "expYear" to ((card["expYear"] as? Number)?.toInt() ?: 0),
        )
    }

    /** Charges an unpaid ride of the caller again. */
    fun rechargeRide(call: Call): Any? {
        val rideId = call.requireString("rideDocumentId")
        val path = "users/${call.uid}/rides/$rideId"
        val ride = Db.get(path) ?: fail(Code.NOT_FOUND, "Ride not found")
        if (ride["paymentCompleted"] != false) {
            failWithCode(ERROR_PAYMENT_ALREADY_COMPLETED, "Already paid", "This ride has already been paid.")
        }
        val charge = charge(call, rideId, (ride["paymentAmount"] as? Number)?.toInt() ?: 0)
        // The app reads only "succeeded" and "require_action" as results; a declined charge comes
        // back as a callable error, whose message its error dialog shows.
        if (!charge.paid) fail(Code.FAILED_PRECONDITION, "Your card was declined.")
        Db.update(path, mapOf("paymentCompleted" to true, "paymentIntentId" to charge.intentId))
        return mapOf("result" to "succeeded")
    }
}
