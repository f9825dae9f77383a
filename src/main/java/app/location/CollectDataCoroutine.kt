/*
 * Collects location reports from locationReporter and forwards each one to onReport until the flow
 * ends or fails.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class CollectDataCoroutine(
    val viewModel: LocationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Errors inside the flow are dropped by catch, and runCatching drops any error thrown
        // while starting or collecting, so a failure ends collection quietly.
        runCatching {
            val reports = viewModel.locationReporter.reportFlow(false)
            reports.catch { }.collect { viewModel.onReport(it) }
        }
    }
}
