/*
 * Reports whether the current user has no ride history, on the default dispatcher. It fetches the
 * user first, because the history check needs the user's document id.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class CheckUserHasNoRidesHistoryUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke() =
        withContext(context = defaultDispatcher) {
            val user = userService.getUser()

            // The Boolean from hasNoRidesHistory is returned directly as the use case result.
            rideService.hasNoRidesHistory(userDocumentId = user.documentId)
        }
}
