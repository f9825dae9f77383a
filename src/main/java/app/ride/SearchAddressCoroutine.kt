/*
 * Returns place search results for the search word, fetched on the IO dispatcher with the current
 * latitude and longitude, or nulls when there is no location, followed by at most five cached
 * entries. An empty word skips the search.
 */
package app.ride

import app.api.NotificationHelper
import app.payment.SearchPlacesCoroutine
import kotlinx.coroutines.withContext

// Searches places and appends up to five stored entries.
internal class SearchAddressCoroutine(
    private val dependencies: NotificationHelper,
    private val param: SearchAddressParam
) {
    suspend operator fun invoke(): List<Address2> {
        val searchLocations = if (param.searchWord.isEmpty()) emptyList() else {
            withContext(dependencies.state.ioDispatcher) {
                SearchPlacesCoroutine(
                    dependencies.state,
                    hashMapOf(
                        "keyword" to param.searchWord,
                        "latitude" to param.currentLocation?.latitude,
                        "longitude" to param.currentLocation?.longitude
                    )
                ).invoke()
            }
        }
        // For example, 3 hits and 8 cached entries give 3 + 5 = 8 items, with the search results
        // first.
        return searchLocations + dependencies.holder.loadCached().take(5)
    }
}
