/*
 * Fetches an issue token from UserService on the IO dispatcher and returns it as a string.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class GetIssueTokenUseCase @Inject constructor(
    private val userService: UserService,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): String {
        // The result is cast to a map and its "token" entry to String, so a non-map result or a
        // missing or non-string token throws.
        return withContext(ioDispatcher) {
            (userService.getIssueToken() as Map<*, *>)["token"] as String
        }
    }
}
