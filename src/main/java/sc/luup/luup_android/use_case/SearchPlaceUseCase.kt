/*
 * Fetches details for a search address the user picked, on the default dispatcher. It asks
 * MapPlaceService for the place, then stores the address in search history, then returns the
 * details. PLACE_FIELDS fixes which place fields the request asks for.
 */
package sc.luup.luup_android.use_case

import com.google.android.libraries.places.api.model.Place
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.coroutine.MapPlaceService
import sc.luup.luup_android.data.repository.SearchHistoryRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

/**
 * The place fields that FetchPlaceResponse.toSearchPlace reads.
 */
private val PLACE_FIELDS = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)

/** 検索結果の場所の詳細情報を取得し、検索履歴に保存するユースケース */
class SearchPlaceUseCase @Inject constructor(
    private val mapPlaceService: MapPlaceService,
    private val searchHistoryRepository: SearchHistoryRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(param: SearchPlaceUseCaseParam): SearchPlace =
        withContext(defaultDispatcher) {
            // The secondary address is passed along with the place ID, and only the fields in
            // PLACE_FIELDS are requested.
            val searchPlaceInfo = mapPlaceService.getPlace(
                placeId = param.searchAddress.placeId,
                secondaryAddress = param.searchAddress.secondaryAddress,
                placeFields = PLACE_FIELDS,
            )
            // History is written only after getPlace returns, so a fetch that throws leaves
            // history unchanged.
            searchHistoryRepository.setSearchHistory(param.searchAddress)
            searchPlaceInfo
        }
}
