/*
 * Holds the user and token repositories that VerifyCodeJob reads, plus the dispatcher the login
 * runs on.
 */
package app.ride

import app.data.remote.FunctionsConfig
import app.payment.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [VerifyCodeJob] on [defaultDispatcher].
 */
class AuthService(
    val userService: UserRepository,
    val tokenRepository: FunctionsConfig,
    val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Errors come back as a failed Result from VerifyCodeJob, not as exceptions.
     */
    suspend fun login(code: String): Result<Unit> =
        withContext(defaultDispatcher) { VerifyCodeJob(this@AuthService, code).run() }
}
