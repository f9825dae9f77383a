/*
 * Provides a stream of user updates, either for a given user id or for the current user. In both
 * overloads withContext covers only obtaining the flow, not collecting it.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdateUserUseCase @Inject constructor(
    private val userService: UserService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(userId: String): Flow<User> =
        withContext(defaultDispatcher) {
            userService.getUserFlow(userId)
        }

    suspend operator fun invoke(): Flow<User> =
        withContext(defaultDispatcher) {
            // The no-argument form first fetches the user once, then watches that user's document
            // id.
            userService.getUser().run {
                userService.getUserFlow(documentId)
            }
        }
}
