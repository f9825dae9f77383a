/*
 * Fetches the recharge details for one ride through the Stripe service, keyed by the ride's
 * document id, on the injected default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.ReChargeRide
import sc.luup.luup_android.coroutine.StripeService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetReChargeRideUseCase @Inject constructor(
    private val stripeService: StripeService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * No checks or mapping happen here; any service failure reaches the caller.
     */
    suspend operator fun invoke(rideDocumentId: String): ReChargeRide =
        withContext(defaultDispatcher) {
            stripeService.getRechargeRide(rideDocumentId)
        }
}
