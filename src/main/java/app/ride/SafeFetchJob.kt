package app.ride

import app.liquid.LiquidSubmitUseCase
import app.payment.FetchUserProfile
import kotlinx.coroutines.withContext

/**
 * Runs [FetchUserProfile] on the service's dispatcher and wraps the outcome in [Result];
 * exceptions become failures.
 */
class SafeFetchJob(
    private val holder: LiquidSubmitUseCase,
    private val key: String,
) {
    /**
     * Only Exception is caught, so Errors still propagate. The profile comes back untyped as Any?.
     */
    suspend fun run(): Result<Any?> = try {
        val ds = holder.apiService
        Result.success(
            withContext(ds.dispatcher) {
                FetchUserProfile(ds, key).run()
            },
        )
    } catch (t: Exception) {
        Result.failure(t)
    }
}
