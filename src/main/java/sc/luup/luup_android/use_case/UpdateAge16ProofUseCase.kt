/*
 * Asks UserService to update the user's age-16 proof, running the call on the injected default
 * dispatcher; the use case passes no arguments.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdateAge16ProofUseCase @Inject constructor(
    private val userService: UserService,
    @param:CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke() {
        withContext(defaultDispatcher) {
            userService.updateAge16Proof()
        }
    }
}
