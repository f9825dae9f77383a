package search.ui

import analytics.events.ScreenEvent
import nn.d_2

/**
 * Call this only while currentSearchWord is non-null. The !! runs inside onSuccess, outside
 * runCatching, so it would throw to the caller.
 */
internal suspend fun PruebasViewModel.logKeywordSearch() {
    runCatching {
        client.currentLocation()
    }.onSuccess { (location, _) ->
        uiState.value.currentSearchWord!!.let { searchTerm ->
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
