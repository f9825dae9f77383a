/*
 * Returns the total distance of the user's current ride as a Float, computed on the default
 * dispatcher. It reads the user's document and current ride ids, then loads that ride's route
 * points and reduces them with cultTotalDistance.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class CalcRouteDistanceUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Float = withContext(defaultDispatcher) {
        val documentId = userService.getUser().documentId
        // getUser is called a second time here, so the two ids come from separate lookups.
        val currentRideId = userService.getUser().currentRideId
        rideService.getRoutePoints(documentId, currentRideId).cultTotalDistance().toFloat()
    }
}
