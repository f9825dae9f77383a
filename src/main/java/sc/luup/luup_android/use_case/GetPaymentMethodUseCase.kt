/*
 * Loads the current user and returns that user's saved payment method from the Stripe service, or
 * null when none is saved. First it makes sure the user has a Stripe customer. If the user has
 * none, it creates one from the user's email and stores the new id on the user document.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.EmailNotFoundException
import sc.luup.luup_android.core.entity.RetrievePaymentMethod
import sc.luup.luup_android.coroutine.StripeService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

/**
 * Get PaymentMethod
 */
class GetPaymentMethodUseCase @Inject constructor(
    private val stripeService: StripeService,
    private val userService: UserService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): RetrievePaymentMethod? =
        withContext(defaultDispatcher) {
            val user = userService.getUser()

            // create stripe customer
            var customerId = user.paymentCustomerId
            // An empty customer id means no Stripe customer has been recorded for this user yet.
            if (customerId.isEmpty()) {
                // This check runs before any Stripe call, so a blank email creates no customer and
                // the method fails with EmailNotFoundException.
                if (user.email.isBlank()) {
                    throw EmailNotFoundException("Email is not set")
                }
                customerId = stripeService.createCustomerId(user.email)
                // The customer is created first and recorded second. If this update throws, the
                // new Stripe customer is not saved on the user.
                userService.updatePaymentCustomerId(user.documentId, customerId)
            }

            // fetch retrievePaymentMethodResponse
            var paymentMethod = if (user.paymentMethodId.isEmpty()) null else {
                stripeService.getPaymentMethod(user.paymentMethodId)
            }
            return@withContext paymentMethod
        }
}
