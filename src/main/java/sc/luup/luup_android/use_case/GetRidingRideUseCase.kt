/*
 * Looks up the signed-in user's current ride on the default dispatcher, and returns null when the
 * user has no current ride id. The ride is fetched by the user's document id together with that
 * ride id.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetRidingRideUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Ride? = withContext(defaultDispatcher) {
        val user = userService.getUser()
        // Only an empty string counts as no ride here; every other id goes straight to the ride
        // lookup.
        if (user.currentRideId.isNotEmpty()) {
            rideService.getRide(userDocumentId = user.documentId, rideId = user.currentRideId)
        } else null
    }
}
