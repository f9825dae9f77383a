package search.ui

import analytics.events.ScreenEvent
import nn.d_2

/**
 * Call this only while currentSearchWord is non-null. The word is read before the location load,
 * so clearing the text meanwhile does not change it; the !! throws to the caller.
 */
internal suspend fun PruebasViewModel.logKeywordSearch() {
    val word = uiState.value.currentSearchWord!!
    runCatching {
        client.currentLocation()
    }.onSuccess { (location, _) ->
        word.let { searchTerm ->
            ScreenEvent(
                name = "search_by_keyword",
                params = mapOf(
                    "query_text" to searchTerm,
                    "result_lat" to location.latitude,
                    "result_lng" to location.longitude,
                ),
                0,
            )
        }.also { event ->
            eventLogger.log(event)
        }
    }.onFailure { error ->
        d_2.a.d(error)
    }
}
