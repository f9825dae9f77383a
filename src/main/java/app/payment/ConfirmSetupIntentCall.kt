/*
 * Confirms a Stripe setup intent with the given parameters through the Stripe client held by
 * services and returns that suspending call's result.
 */
package app.payment

import app.services.Services
import com.stripe.android.confirmSetupIntent
import com.stripe.android.model.ConfirmSetupIntentParams

internal class ConfirmSetupIntentCall(
    private val services: Services,
    private val params: ConfirmSetupIntentParams
) {

    suspend operator fun invoke() = services.stripe
        .confirmSetupIntent(
            params = params
        )
}
