/*
 * Marks one ride's payment as completed: on the default dispatcher it loads the current user, then
 * hands that user's document id, the ride id and true to the ride service.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.firestore.Source
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdatePaymentCompletedUseCase @Inject constructor(
    private val rideService: RideService,
    private val userService: UserService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(rideDocumentId: String) {
        withContext(defaultDispatcher) {
            // Source.SERVER is Firestore's option for reading from the backend instead of the
            // local cache.
            val user = userService.getUser(Source.SERVER)
            rideService.updatePaymentCompleted(
                user.documentId,
                rideDocumentId,
                true
            )
        }
    }
}
