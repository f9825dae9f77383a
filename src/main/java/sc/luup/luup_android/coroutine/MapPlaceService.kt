/*
 * Fetches one place from the Places SDK by id, with the requested fields, and maps it to a
 * SearchPlace that uses the caller's secondary address.
 */
package sc.luup.luup_android.coroutine

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.data.repository.MapPlaceRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class MapPlaceService @Inject constructor(
    private val placesClient: PlacesClient,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : MapPlaceRepository {
    override suspend fun getPlace(
        placeId: String,
        secondaryAddress: String,
        placeFields: List<Place.Field>
    ): SearchPlace = withContext(ioDispatcher) {
        // await suspends until the SDK task completes and rethrows its failure, so a failed fetch
        // surfaces as an exception from getPlace.
        val response = placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeId, placeFields)).await()
        response.toSearchPlace(secondaryAddress)
    }
}
