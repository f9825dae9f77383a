/*
 * Confirms a Stripe card setup. The card details and the client secret are combined into confirm
 * parameters, which StripeService receives on the default dispatcher, and the resulting
 * SetupIntent goes back to the caller.
 */
package sc.luup.luup_android.use_case

import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.StripeService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdateCreditCardUseCase @Inject constructor(
    private val stripeService: StripeService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
	suspend operator fun invoke(
		paymentMethodCreateParams: PaymentMethodCreateParams,
		clientSecret: String
	): SetupIntent =
		withContext(defaultDispatcher) {
			val params =
				ConfirmSetupIntentParams.create(
					paymentMethodCreateParams = paymentMethodCreateParams,
					clientSecret = clientSecret
				)
			// An exception thrown by setupCreditCard passes out of invoke unchanged, because
			// withContext rethrows it to the suspended caller.
			stripeService.setupCreditCard(params)
		}
}
