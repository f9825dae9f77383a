/*
 * Waits for a single location from a callback flow.
 */
package app.ride

import android.location.Location
import app.api.MultiTaskHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class LocationUpdatesAwaiter(private val client: MultiTaskHandler) {
    suspend operator fun invoke(scope: CoroutineScope): Location {
        // first() cancels the flow after one value, which unregisters the location updates.
        return callbackFlow<Location> { LocationUpdatesCollector(client)(this) }
            .first()
    }
}
