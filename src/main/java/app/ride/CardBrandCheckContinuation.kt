package app.ride

import app.payment.fetchSetupIntentSecret
import com.stripe.android.model.CardBrand
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.NotSupportedCardBrandException

/**
 * Checks whether a card brand is supported before proceeding with payment setup.
 *
 * UnionPay card brands are not supported. This use case validates the card brand
 * and fetches the user profile before initiating the payment flow.
 */
suspend fun checkCardBrand(
    cardNumber: String,
    deps: RepositoryDependencies,
): Any? {
    // Spaces from grouped input are stripped so the brand is detected from digits only.
    val brand = CardBrand.fromCardNumber(cardNumber.replace(" ", ""))
    // The brand check runs before any network call, so unsupported cards fail without fetching the
    // user.
    if (brand == CardBrand.UnionPay) {
        throw NotSupportedCardBrandException()
    }
    val user = deps.userService.fetchUserState(1)
    // Runs on stripeService.dispatcher, not deps.ioDispatcher.
    return withContext(deps.stripeService.dispatcher) {
        fetchSetupIntentSecret(customerId = user.paymentCustomerId, stripeService = deps.stripeService)
    }
}
