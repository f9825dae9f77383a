/*
 * Reports media play status at once, then every 30 seconds, until the calling coroutine scope is
 * cancelled.
 */
package app.ride.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicMediaStatusLambda(private val reporter: MediaPlayStatusReporter) {
    suspend operator fun CoroutineScope.invoke() {
        while (isActive) {
            reporter.reportPlayStatus()
            delay(30_000)
        }
    }
}
