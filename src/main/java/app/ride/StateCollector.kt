/*
 * Hands off to the tracker to log a restored ride.
 */
package app.ride

import kotlinx.coroutines.CoroutineScope

class StateCollector(private val tracker: AppStateTracker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        tracker.logRideRestored()
    }
}
