/*
 * Loads one ride for the current user: it first gets the user from UserService, then asks
 * RideService for the ride using that user's document id and the given rideId. Both calls run one
 * after the other on the injected default dispatcher.
 */
package sc.luup.luup_android.use_case

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import javax.inject.Inject

class GetRideUseCase @Inject constructor(
  private val userService: UserService,
  private val rideService: RideService,
  @CoroutineDispatcherDefault
  private val defaultDispatcher: CoroutineDispatcher,
) {

  suspend operator fun invoke(
    rideId: String,
  ): Ride = withContext(defaultDispatcher) {
    // The user must be loaded first because the ride lookup is keyed by the user's document id; if
    // this call fails, no ride request is made.
    val user = userService.getUser()
    return@withContext rideService.getRide(
      userDocumentId = user.documentId,
      rideId = rideId,
    )
  }
}
