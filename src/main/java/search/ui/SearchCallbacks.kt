/*
 * Routes search-screen events to the fragment and its view models through one function object
 * whose caseId, fixed at construction, picks the behaviour. Id 0 hides the keyboard and pops. Id 1
 * resolves a picked suggestion and logs it. Id 2 hands a resolved address to the shared view model
 * and pops. Any other id treats the argument as new search text. Work for id 1 and for the text
 * case runs in the search view model's scope and reports through its uiState.
 */
package search.ui

import analytics.events.ScreenEvent
import androidx.lifecycle.viewModelScope
import app.model2.AddressResult
import app.model2.DisplayInfo
import app.ride.SearchAddressParam
import app.ride.SearchPlaceParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import nn.d_2

/**
 * Callbacks of the search screen; [caseId] selects which one this instance runs.
 */
internal class SearchCallbacks(
    private val owner: SearchFragment,
    private val caseId: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * p1 is cast to the type its case expects, so a mismatched argument throws ClassCastException;
     * case 0 ignores it.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> SearchFragment.hideKeyboardAndPop(owner)
            1 -> { // a suggested address was picked
                val address = p1 as DisplayInfo
                val viewModel = owner.searchViewModel
                // Resolution and analytics run as two separate coroutines, so a failed location
                // lookup neither delays nor cancels the address lookup.
                viewModel.viewModelScope.launch {
                    viewModel.uiState.update { it.copy(isLoading = true) }
                    runCatching {
                        viewModel.addressRepository.resolveAddress(SearchAddressParam(address))
                    }.onSuccess { result ->
                        viewModel.uiState.update { it.copy(selectedAddress = result) }
                    }.onFailure { error ->
                        viewModel.handleError(error)
                    }
                    // Runs after success or failure alike, because runCatching has already caught
                    // the error, so isLoading is cleared either way.
                    viewModel.uiState.update { it.copy(isLoading = false) }
                }
                // Taken from the picked suggestion before launching; an empty primary address
                // skips the analytics event entirely.
                val primaryAddress = address.primaryAddress
                if (primaryAddress.isNotEmpty()) {
                    viewModel.viewModelScope.launch {
                        runCatching {
                            viewModel.client.currentLocation()
                        }.onSuccess { (location, _) ->
                            ScreenEvent(
                                name = "search_result_selection",
                                params = mapOf(
                                    "query_text" to primaryAddress,
                                    "result_lat" to location.latitude,
                                    "result_lng" to location.longitude,
                                ),
                                0,
                            ).also { event ->
                                viewModel.eventLogger.log(event)
                            }
                        }.onFailure { error ->
                            d_2.a.d(error)
                        }
                    }
                }
            }
            2 -> { // a resolved address was picked
                val result = p1 as AddressResult
                owner.sharedViewModel.selectAddress(result, true)
                SearchFragment.hideKeyboardAndPop(owner)
            }
            else -> { // the search text changed
                val word = p1 as String
                val viewModel = owner.searchViewModel
                // The location is sampled at keystroke time, before the debounce, so the search
                // uses the position from when the text changed, not from after the wait.
                val location = owner.sharedViewModel.locationTracker.current()
                val uiState = viewModel.uiState
                // Repeating the current word is a no-op, so no search is restarted.
                if (uiState.value.currentSearchWord != word) {
                    if (word.isEmpty()) {
                        // Clearing the text cancels any pending search and sets the word to null
                        // rather than empty, which logKeywordSearch requires to be non-null when
                        // called.
                        viewModel.searchJob?.cancel()
                        uiState.update { it.copy(currentSearchWord = null) }
                    } else {
                        uiState.update { it.copy(currentSearchWord = word) }
                        // Cancelling the previous job before storing the new one keeps at most one
                        // debounced search pending from this path: typing c, ca, caf within 500 ms
                        // cancels the first two jobs during their delay, so only caf is searched.
                        viewModel.searchJob?.cancel()
                        viewModel.searchJob = viewModel.viewModelScope.launch {
                            // Wait for typing to settle before searching.
                            delay(500L)
                            uiState.update { it.copy(isLoading = true) }
                            // If the job is cancelled during the delay, delay throws outside
                            // runCatching and isLoading is never set to true for that job.
                            runCatching {
                                viewModel.placeSearchRepository.searchPlaces(SearchPlaceParam(word, location))
                            }.onSuccess { results ->
                                viewModel.updateResults(results)
                            }.onFailure { error ->
                                if (error !is CancellationException) {
                                    // A CancellationException here means newer text or a clear
                                    // superseded this search, so no error is shown for it.
                                    viewModel.handleError(error)
                                }
                            }
                            // Still reached after a cancellation caught by runCatching, since
                            // update does not suspend, so isLoading is reset for a superseded
                            // search.
                            uiState.update { it.copy(isLoading = false) }
                        }
                    }
                }
            }
        }
    }
}
