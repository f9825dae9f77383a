/*
 * Requests a setup intent for the customer from the payment-createSetupIntent callable and returns
 * the clientSecret entry as a string. A missing or null entry becomes the text "null".
 */
package app.payment

import app.services.Services
import kotlinx.coroutines.tasks.await

internal class SetupIntentSecretFetcher(
    private val services: Services,
    private val customerId: String
) {

    suspend operator fun invoke(): String {
        val data = services.functions
            .getHttpsCallable("payment-createSetupIntent")
            .call(
                mapOf(
                    "customerId" to customerId
                )
            )
            .await()
            .data as Map<*, *>

        return data["clientSecret"].toString()
    }
}
