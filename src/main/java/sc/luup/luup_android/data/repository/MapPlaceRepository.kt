/*
 * Resolves a place id, a secondary address and the requested Places SDK fields into a SearchPlace.
 */
package sc.luup.luup_android.data.repository

import com.google.android.libraries.places.api.model.Place
import sc.luup.luup_android.core.entity.search.SearchPlace

interface MapPlaceRepository {
    suspend fun getPlace(
        placeId: String,
        secondaryAddress: String,
        placeFields: List<Place.Field>
    ): SearchPlace
}
