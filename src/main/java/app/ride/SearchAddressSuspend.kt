/*
 * Fetches place details for a chosen address on the places repository's IO dispatcher, then
 * records that address in recent-search history kept in shared preferences. The history update
 * runs after the fetch returns, back on the caller's context, and the details are returned once it
 * completes.
 */
package app.ride

import app.data.remote.StoredListRepository
import app.model2.AddressResult
import app.model2.RecentSearch
import app.payment.PlacesRepository
import app.payment.PlaceDetailsFetcher
import app.prefs.SearchHistoryKey
import app.usecase.GeoHashPortsUseCase
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import timber.log.Timber

suspend fun GeoHashPortsUseCase.searchPlace(param: SearchPlaceUseCaseParam): AddressResult {
    val searchAddress = param.searchAddress
    val repository = placesRepository as PlacesRepository
    return withContext(repository.ioDispatcher) {
        PlaceDetailsFetcher(repository, searchAddress.getDescription(), PlaceFields.DEFAULT, searchAddress.getSubtitle()).invoke(this)
    }.also {
        val recentRepository = recentSearchRepository as StoredListRepository
        // The current time makes the new item sort first, so distinctBy keeps it over an older
        // entry with the same description; five cached entries plus one new make six, trimmed to
        // five by dropping the oldest.
        val item = RecentSearch(searchAddress.getDescription(), searchAddress.getAddress(), searchAddress.getSubtitle(), System.currentTimeMillis())
        // Newest first, one entry per description, at most five
        val updated = (recentRepository.loadCached() + item)
            .sortedByDescending { it.timestamp }
            .distinctBy { it.description }
            .take(5)
        val serializer = recentRepository.json
        // An encoding failure is only logged, leaving stored history as it was.
        runCatching { serializer.encodeToString(ListSerializer(RecentSearch.serializer()), updated) }.fold(
            {
                recentRepository.sharedPreferencesUtil.put(SearchHistoryKey, it)
            },
            onFailure = { Timber.d(it) }
        )
    }
}
