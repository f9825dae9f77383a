/*
 * Starts the map items, user, ride info and map preparation loads concurrently as async children
 * of the given scope. It waits for all of them and returns their results as a list in that same
 * order. If any load fails, awaitAll throws.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelFetchCoroutine(
    private val viewModel: LocationViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val deferredList = listOf(
            scope.async { LoadMapItemsCoroutine(viewModel)(this) },
            scope.async { LoadUserCoroutine(viewModel)(this) },
            scope.async { LoadRideInfoCoroutine(viewModel)(this) },
            scope.async { PrepareMapTaskCoroutine(viewModel)(this) }
        )
        return deferredList.awaitAll()
    }
}
