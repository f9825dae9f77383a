/*
 * Fetches the current user on the default dispatcher and asks the token repository to update the
 * messaging token stored under that user's document id.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.TokenRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

/**
 * The class is open, but invoke is not, so subclasses cannot override it.
 */
open class MessagingTokenUseCase @Inject constructor(
    private val userService: UserService,
    private val tokenRepository: TokenRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke() {
        withContext(defaultDispatcher) {
            val user = userService.getUser()
            tokenRepository.updateMessagingToken(user.documentId)
        }
    }

}
