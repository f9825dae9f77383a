package app.ride

import app.liquid.LiquidSubmitUseCase
import app.payment.FetchUserProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * Runs [FetchUserProfile] on the service's dispatcher and wraps the outcome in [Result];
 * exceptions other than cancellation become failures.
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
    } catch (e: CancellationException) {
        throw e
    } catch (t: Exception) {
        Result.failure(t)
    }
}
