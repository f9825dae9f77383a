package app.ride

import app.payment.UpdateAge16Proof
import kotlinx.coroutines.withContext

/**
 * Runs [UpdateAge16Proof] for the user repository on the repository's dispatcher.
 */
internal suspend fun cleanupLambda(deps: ProfileDeps) {
    val userApi = deps.userService
    // Only the proof update switches dispatcher. The caller's context resumes afterwards.
    withContext(userApi.dispatcher) {
        UpdateAge16Proof(deps = userApi)
    }
}
