/*
 * Fetches areas through RedisSyncRepository, keeps those that can be used, sorts them and reports
 * the outcome. Any exception from the fetch, filter or sort ends up in the returned Result instead
 * of being thrown.
 */
package app.data.remote

import app.common.IndexedComparator
import app.model.Area
import app.util.trackFetchResult
import kotlinx.coroutines.CoroutineScope

class MenuItemsFilterLambda(
    private val repository: RedisSyncRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<List<Area>> {
        val result = runCatching {
            val brarobexDocDto = repository.syncMenuItemIds()
            // Keep only areas with a resolved type and at least one vertex
            val validAreas = brarobexDocDto.filter { brarobexDoc ->
                brarobexDoc.resolveType() != null && !brarobexDoc.vertexes.isNullOrEmpty()
            }
            validAreas.sortedWith(IndexedComparator(9))
        }
        // Tracking runs for both success and failure, before the Result goes back to the caller.
        trackFetchResult(result)
        return result
    }
}
