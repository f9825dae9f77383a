/*
 * Asks the ride service to issue a receipt for a ride, addressed to the given name and email,
 * running the call on the default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class RideReceiptIssueReceiptUseCase @Inject constructor(
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        rideId: String,
        name: String,
        email: String,
    ) {
        // Suspends until the service call finishes; any exception it throws reaches the caller.
        withContext(defaultDispatcher) {
            rideService.rideReceiptIssueReceipt(
                name = name,
                email = email,
                rideId = rideId,
            )
        }
    }
}
