package app.ride

import app.data.remote.RegisterFcmToken
import app.util.Logger2
import kotlinx.coroutines.withContext

/**
 * Fetches the current user and hands its id, together with [code], to the token
 * repository. Failures are reported and returned as [Result].
 */
class VerifyCodeJob(
    private val authService: AuthService,
    private val code: String,
) {
    suspend fun run(): Result<Unit> = runCatching {
        // The user is fetched before the switch below, so its id is ready for registration. Any
        // throw is reported once and then returned as a failure.
        val user = authService.userService.fetchUserState(1)
        withContext(authService.tokenRepository.ioDispatcher) {
            RegisterFcmToken(authService.tokenRepository, code, user.documentId).run()
        }
    }.onFailure(Logger2.instance::report)
}
