/*
 * Wraps payment back-end calls and Stripe setup-intent confirmation as suspend functions. Each
 * callable method sends a one-key map to a named Firebase HTTPS callable, awaits the task and
 * reads the returned data as a map. Fields are either read by key or, for recharge, re-encoded to
 * JSON and decoded. Some methods switch to the IO dispatcher, while others run on the caller's
 * context.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.stripe.android.Stripe
import com.stripe.android.confirmSetupIntent
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.SetupIntent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.ReChargeRide
import sc.luup.luup_android.core.entity.RetrievePaymentMethod
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.entity.response.ReChargeRideResponse
import sc.luup.luup_android.extension.handleLuupException
import javax.inject.Inject

class StripeService @Inject constructor(
    private val stripe: Stripe,
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun createClientSecret(customerId: String): String = withContext(ioDispatcher) {
        val result = functions.getHttpsCallable("payment-createSetupIntent")
            .call(mapOf("customerId" to customerId))
            .await()

        // A missing clientSecret key does not fail here, because null.toString() yields the text
        // "null".
        val map = result.data as Map<*, *>
        map["clientSecret"].toString()
    }

    suspend fun createCustomerId(email: String): String {
        val result = functions.getHttpsCallable("payment-createStripeCustomer")
            .call(mapOf("email" to email))
            .await()
        // The same rule applies as above: an absent customerId comes back as "null".
        val data = result.data as Map<*, *>
        return data["customerId"].toString()
    }

    suspend fun getPaymentMethod(paymentMethodId: String): RetrievePaymentMethod {
        val result = functions.getHttpsCallable("payment-retrievePaymentMethod")
            .call(mapOf("paymentMethodId" to paymentMethodId))
            .await()

        // Each cast throws if its field is absent or arrives as a different type, so a partial
        // response fails the whole call.
        val data = result.data as Map<*, *>
        return RetrievePaymentMethod(
            expMonth = data["expMonth"] as Int,
            last4 = data["last4"] as String,
            expYear = data["expYear"] as Int,
            brand = data["brand"] as String
        )
    }

    suspend fun getRechargeRide(rideDocumentId: String): ReChargeRide = withContext(ioDispatcher) {
        try {
            val result = functions.getHttpsCallable("mobileApiPayment-rechargeRide")
                .call(mapOf("rideDocumentId" to rideDocumentId))
                .await()

            // The map goes through JSONObject and back to a string only so the injected Json can
            // decode it into ReChargeRideResponse.
            val mapData = result.data as Map<*, *>
            val jsonObject = JSONObject(mapData)
            val jsonString = jsonObject.toString()
            json.decodeFromString<ReChargeRideResponse>(
                jsonString
            ).toReChargeRide()
        } catch (e: FirebaseFunctionsException) {
            throw e.handleLuupException()
        }
    }

    suspend fun setupCreditCard(
        confirmParams: ConfirmSetupIntentParams
    ): SetupIntent {
        // Confirmation runs on the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(ioDispatcher) {
            stripe.confirmSetupIntent(confirmParams)
        }
    }
}
