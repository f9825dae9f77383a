/*
 * Creates a payment customer from the current user's email and saves the returned customer id on
 * that user's record, running on the IO dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.SaveProfileException
import sc.luup.luup_android.coroutine.StripeService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

open class SavePaymentCustomerIdUseCase @Inject constructor(
    private val userService: UserService,
    private val stripeService: StripeService,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() {
        withContext(ioDispatcher) {
            try {
                val user = userService.getUser()
                val customerId = stripeService.createCustomerId(user.email)
                userService.updatePaymentCustomerId(user.documentId, customerId)
            } catch (e: Exception) {
                throw SaveProfileException(e)
            }
        }
    }
}
