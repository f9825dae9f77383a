/*
 * Builds the address search list on the default dispatcher. A non-empty search word brings place
 * results from SearchService, and saved search history, capped at five entries, is always appended
 * after them. A file-level mapper turns a Places prediction into a SearchAddress.Result.
 */
package sc.luup.luup_android.use_case

import com.google.android.libraries.places.api.model.AutocompletePrediction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.search.SearchAddress
import sc.luup.luup_android.coroutine.SearchService
import sc.luup.luup_android.data.repository.SearchHistoryRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

/** 住所・場所を検索するユースケース */
class SearchAddressUseCase @Inject constructor(
    private val searchService: SearchService,
    private val searchHistoryRepository: SearchHistoryRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Any non-empty word, even one of spaces only, calls the search API; only an empty string
     * skips it.
     */
    private fun isCallSearchApi(param: SearchAddressUseCaseParam): Boolean {
        return param.searchWord.isNotEmpty()
    }

    /**
     * 住所・場所を検索するユースケース
     * @return 検索結果の後ろに検索履歴(最大5件)を付けて返す。
     *         検索語が空の場合は検索履歴のみを返す
     */
    suspend operator fun invoke(param: SearchAddressUseCaseParam): List<SearchAddress> =
        withContext(defaultDispatcher) {
            val locationSearchResults: List<SearchAddress> = if (!isCallSearchApi(param)) {
                emptyList()
            } else {
                // Latitude and longitude are null when the param has no current location.
                searchService.searchPlace(
                    keyword = param.searchWord,
                    latitude = param.currentLocation?.latitude,
                    longitude = param.currentLocation?.longitude,
                )
            }
            // take(5) binds before the plus, so only history is capped: 8 place results and 7
            // history entries give 13 items, with results first.
            return@withContext locationSearchResults + searchHistoryRepository.getSearchHistory()
                .take(5)
        }
}

/**
 * Copies the place ID and the primary and secondary text, passing null so no style span is applied
 * to the text.
 */
private fun AutocompletePrediction.toSearchAddress(): SearchAddress.Result {
    return SearchAddress.Result(
        placeId = this.placeId,
        primaryAddress = getPrimaryText(null).toString(),
        secondaryAddress = getSecondaryText(null).toString(),
    )
}
