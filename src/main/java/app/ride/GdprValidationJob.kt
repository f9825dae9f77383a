/*
 * Runs ConfigFetchCoroutine with the owner's first member, cast to ConfigDependencies, and a fresh
 * RequestData on those dependencies' IO dispatcher; a failed cast throws before any fetch starts.
 */
package app.ride

import app.payment.RequestData
import app.settings.ConfigDependencies
import app.settings.ConfigFetchCoroutine
import kotlinx.coroutines.withContext

class GdprValidationJob(private val owner: VerificationStep) {
    suspend operator fun invoke() {
        val dependencies = owner
            .first as ConfigDependencies
        val paramsData = RequestData()
        withContext(dependencies.ioDispatcher) {
            ConfigFetchCoroutine(
                dependencies,
                paramsData
            ).invoke()
        }
    }
}
