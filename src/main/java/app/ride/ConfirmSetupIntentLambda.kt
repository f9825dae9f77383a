package app.ride

import app.api.LockDeviceUseCase
import app.api.PaymentRepository
import app.payment.ConfirmSetupIntentCall
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import kotlinx.coroutines.withContext

/**
 * Builds the Stripe setup intent confirmation for [card] and [clientSecret] and
 * runs it on the payment repository's dispatcher, returning its result.
 */
internal suspend fun confirmSetupIntentLambda(card: PaymentMethodCreateParams, clientSecret: String, deps: LockDeviceUseCase): Any? {
    // The params are built on the caller's context. Only the confirmation runs on the repository
    // dispatcher.
    val setupIntentParams = ConfirmSetupIntentParams.create(card, clientSecret)
    // Throws ClassCastException if the repository is not a PaymentRepository.
    val paymentRepository = deps.repository as PaymentRepository
    return withContext(paymentRepository.dispatcher) {
        ConfirmSetupIntentCall(deps = paymentRepository, setupParams = setupIntentParams)
    }
}
