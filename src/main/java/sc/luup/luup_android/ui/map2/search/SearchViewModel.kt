/*
 * Drives an address-search screen through one SearchUiState held in a StateFlow that the UI
 * observes, and every action replaces that state with a modified copy. On creation it loads an
 * initial list using an empty word. Typed words are debounced by 500 ms in a cancellable job, so
 * only the latest word reaches the search use case. Results are split into result and history
 * lists. Picking an entry resolves it to a place, and errors become a failure effect that stays in
 * state until the UI passes it back to consumeEffect. The analytics methods load the location and
 * then log a keyword or selection event.
 */
package sc.luup.luup_android.ui.map2.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.SearchByKeywordEvent
import sc.luup.luup_android.core.entity.analytics.SearchResultSelectionEvent
import sc.luup.luup_android.core.entity.search.SearchAddress
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.map2.search.compose.SearchUiEffect
import sc.luup.luup_android.ui.map2.search.compose.SearchUiState
import sc.luup.luup_android.use_case.LoadLocationDaggerHiltUseCase
import sc.luup.luup_android.use_case.SearchAddressUseCase
import sc.luup.luup_android.use_case.SearchAddressUseCaseParam
import sc.luup.luup_android.use_case.SearchPlaceUseCase
import sc.luup.luup_android.use_case.SearchPlaceUseCaseParam
import timber.log.Timber

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchAddressUseCase: SearchAddressUseCase,
    private val searchPlaceUseCase: SearchPlaceUseCase,
    private val loadLocationUseCase: LoadLocationDaggerHiltUseCase,
    private val logService: LogService,
) : ViewModel() {

    /**
     * Holds the pending debounced search. It is cancelled on each new word, on empty input and in
     * clearText, so at most one search job from this field is active.
     */
    private var searchJob: Job? = null

    private val _uiState: MutableStateFlow<SearchUiState> = MutableStateFlow(SearchUiState())

    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    init {
        setup()
    }

    private fun errorHandling(
        error: Throwable,
    ) {
        Timber.e(error)
        // The effect stays set until consumeEffect receives a FailureSearch, and a later error
        // before that simply overwrites it.
        _uiState.update { it.copy(failureSearch = SearchUiEffect.FailureSearch(R.string.common_error_message)) }
    }

    private fun getCurrentSearchWord(): String? {
        return _uiState.value.currentSearchWord
    }

    private fun updateUiStateSearchAddress(addresses: List<SearchAddress>) {
        // Partition keeps input order, and entries that are neither Result nor History are dropped
        // by the filters below; for example [Result a, History b, Result c] gives results [a, c]
        // and histories [b].
        val (results, historyList) = addresses.partition { it is SearchAddress.Result }

        _uiState.update {
            it.copy(
                searchAddressResults = results.filterIsInstance<SearchAddress.Result>(),
                searchAddressHistories = historyList.filterIsInstance<SearchAddress.History>(),
                scrollTop = SearchUiEffect.ScrollTop,
            )
        }
    }

    fun clearPlace() {
        _uiState.update { it.copy(place = null) }
    }

    fun clearText() {
        // Clearing the word to null also lets a later search call with the same word run again,
        // because the repeat check in search compares against this value.
        searchJob?.cancel()
        _uiState.update { it.copy(currentSearchWord = null) }
    }

    // スクロール、snackBar表示後に消費します
    fun consumeEffect(
        uiEffect: SearchUiEffect,
    ) {
        // Only the flag matching the consumed effect is reset, so a pending scroll survives
        // consuming a failure and the other way round.
        when (uiEffect) {
            is SearchUiEffect.FailureSearch -> {
                _uiState.update { it.copy(failureSearch = null) }
            }

            SearchUiEffect.ScrollTop -> {
                _uiState.update { it.copy(scrollTop = null) }
            }
        }
    }

    // 検索結果から実際の位置情報を取得
    fun getPlace(
        searchAddress: SearchAddress,
    ) {
        // This job is not stored in searchJob, so clearText and new searches do not cancel it.
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            runCatching {
                val param = SearchPlaceUseCaseParam(
                    searchAddress = searchAddress,
                )
                searchPlaceUseCase.invoke(param)
            }.onSuccess { searchPlace ->
                _uiState.update {
                    it.copy(
                        place = searchPlace,
                    )
                }
            }.onFailure { error ->
                errorHandling(error = error)
            }

            // Runs after both success and failure, because runCatching turns any thrown error into
            // a Result instead of ending the coroutine.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    // 一定時間入力が止まったら検索する
    fun search(
        word: String,
        currentLocation: LuupLocation?,
    ) {
        // A repeated identical word returns without restarting the debounce; calling with "abc"
        // twice leaves the first timer running.
        if (getCurrentSearchWord() == word) {
            return
        }

        // 空文字の場合はUIを更新の上、処理を行わない
        if (word.isEmpty()) {
            searchJob?.cancel()
            _uiState.update {
                it.copy(
                    currentSearchWord = null,
                )
            }
            return
        }

        // The word is stored before the delay, so sendSearchByKeywordEvent sees the latest typed
        // text even if its search has not run yet.
        _uiState.update {
            it.copy(
                currentSearchWord = word,
            )
        }

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A newer call within 500 ms cancels this job here; typing "a", "ab", "abc" 200 ms
            // apart searches only "abc".
            delay(500)

            _uiState.update { it.copy(isLoading = true) }

            runCatching {
                val param = SearchAddressUseCaseParam(
                    searchWord = word,
                    currentLocation = currentLocation,
                )
                searchAddressUseCase.invoke(param)
            }.onSuccess { list ->
                updateUiStateSearchAddress(addresses = list)
            }.onFailure { error ->
                if (error !is CancellationException) {
                    // A job cancelled during the use-case call lands here with a
                    // CancellationException and is skipped, so cancelled searches show no error.
                    errorHandling(error = error)
                }
            }

            // Still reached after cancellation is caught above, since this update does not
            // suspend.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun sendSearchByKeywordEvent() {
        // 空文字の場合は送信しない
        val word = getCurrentSearchWord() ?: return
        // Null is handled by the elvis return above, and this check also stops empty text, so no
        // event is sent without a word.
        if (word.isEmpty()) {
            return
        }
        viewModelScope.launch {
            runCatching {
                // Only the first component of the loaded value is logged as the location, and a
                // failure is only logged, with no change to the UI state.
                loadLocationUseCase.invoke(false)
            }.onSuccess { location ->
                logService.logEvent(
                    SearchByKeywordEvent(
                        location = location.first,
                        queryText = word,
                    )
                )
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    fun sendSearchResultSelectionEvent(primaryAddress: String) {
        if (primaryAddress.isEmpty()) {
            return
        }
        viewModelScope.launch {
            runCatching {
                loadLocationUseCase.invoke(false)
            }.onSuccess { location ->
                logService.logEvent(
                    SearchResultSelectionEvent(
                        location = location.first,
                        queryText = primaryAddress,
                    )
                )
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * Called from init. The empty word and null location ask the use case for the list shown
     * before any typing, and the result replaces both displayed lists.
     */
    fun setup() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            runCatching {
                val param = SearchAddressUseCaseParam(
                    searchWord = "",
                    currentLocation = null,
                )
                searchAddressUseCase.invoke(param)
            }.onSuccess { list ->
                updateUiStateSearchAddress(addresses = list)
            }.onFailure { error ->
                errorHandling(error = error)
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
