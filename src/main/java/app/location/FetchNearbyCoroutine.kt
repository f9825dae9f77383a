/*
 * Runs the nearby-station and nearby-stop lookups at the same time in the given scope, and returns
 * both results in that order.
 */
package app.location

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchNearbyCoroutine(private val scope: CoroutineScope, private val viewModel: LocationViewModel, private val location: Location) {
    /**
     * If either lookup throws, awaitAll throws and this call fails.
     */
    suspend fun run() = listOf(
        scope.async { NearbyStationsCoroutine(viewModel, location).run() },
        scope.async { NearbyStopsCoroutine(viewModel, location).run() }
    ).awaitAll()
}
