/*
 * Looks up the current user, then passes the given string and that user's document id to the token
 * repository's notification update, all on the default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.TokenRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class MessagingTokenNotificationUseCase @Inject constructor(
    private val userService: UserService,
    private val tokenRepository: TokenRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(param: String) {
        withContext(defaultDispatcher) {
            val user = userService.getUser()
            // The user lookup must finish first, because its documentId keys this update.
            tokenRepository.updateMessagingTokenNotification(param, user.documentId)
        }
    }

}
