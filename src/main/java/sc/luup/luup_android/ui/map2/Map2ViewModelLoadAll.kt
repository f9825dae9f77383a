/*
 * Runs six map loads at once in the given scope and suspends until all finish, returning results
 * in listed order.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * awaitAll throws as soon as any load fails.
 */
private suspend fun Map2ViewModel.loadAll(scope: CoroutineScope) = listOf(
    scope.async { loadCities() },
    scope.async { loadUser() },
    scope.async { loadRidingDevice() },
    scope.async { loadRidingRide() },
    scope.async { loadRidingStartPort() },
    scope.async { loadRidingEndPort() }
).awaitAll()
