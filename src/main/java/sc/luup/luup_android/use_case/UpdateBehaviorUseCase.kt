/*
 * Gets the current user, then asks BehaviorService for a flow of behavior lists for that user's
 * document id and current ride id.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Behavior
import sc.luup.luup_android.coroutine.BehaviorService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdateBehaviorUseCase @Inject constructor(
    private val behaviorService: BehaviorService,
    private val userService: UserService,
    @param:CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Flow<List<Behavior>> {
        return withContext(defaultDispatcher) {
            val user = userService.getUser()
            // Only building the flow runs on the default dispatcher; collectors later run it in
            // their own coroutine context unless the flow changes that itself.
            behaviorService.getBehaviorUpdateFlow(user.documentId, user.currentRideId)
        }
    }
}
