/*
 * Checks the card brand from the entered number and rejects UnionPay with
 * NotSupportedCardBrandException. Otherwise it asks the Stripe service for a client secret for the
 * current user's payment customer id. The work runs on the IO-qualified dispatcher even though the
 * field is named defaultDispatcher.
 */
package sc.luup.luup_android.use_case

import com.stripe.android.model.CardBrand
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.NotSupportedCardBrandException
import sc.luup.luup_android.coroutine.StripeService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class CreateClientSecretUseCase @Inject constructor(
    private val stripeService: StripeService,
    private val userService: UserService,
    @CoroutineDispatcherIo private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(cardNumber: String) =
        withContext(context = defaultDispatcher) {
            // Spaces are removed first, so a grouped number such as 4242 4242 4242 4242 is matched
            // on its digits alone.
            val cardBrand = CardBrand.fromCardNumber(
                cardNumber = cardNumber.replace(" ", "")
            )

            // Throwing here means no client secret is requested for UnionPay cards.
            if (cardBrand == CardBrand.UnionPay) throw NotSupportedCardBrandException()

            stripeService.createClientSecret(
                customerId = userService.getUser().paymentCustomerId
            )
        }
}
