/*
 * Saves a new payment method id on the current user, then logs an analytics event. The user is
 * read once, before the update, and the payment method id held at that moment decides whether the
 * event is an addition or an update.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.analytics.AddPaymentInfoEvent
import sc.luup.luup_android.core.entity.analytics.UpdatePaymentInfoEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class SavePaymentMethodIdUseCase @Inject constructor(
    private val userService: UserService,
    private val logService: LogService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(paymentMethodId: String) {
        withContext(defaultDispatcher) {
            val user = userService.getUser()
            // The user object read above is not refreshed, so the check below sees the value from
            // before this update. If this call throws, no event is logged.
            userService.updatePaymentMethodId(user.documentId, paymentMethodId)
            // A blank id from before the update means the first payment method was added.
            if (user.paymentMethodId.isBlank()) {
                logService.logEvent(AddPaymentInfoEvent())
            } else {
                logService.logEvent(UpdatePaymentInfoEvent())
            }
        }
    }
}
