/*
 * Fetches a place by id through the repository's PlacesClient and turns it into an AddressResult.
 */
package app.payment

import app.model2.AddressResult
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.ktx.api.net.awaitFetchPlace

suspend fun fetchPlaceDetails(repository: PlacesRepository, placeId: String, placeFields: List<Place.Field>, addressSource: String): AddressResult {
    val place = repository
        .placesClient
        .awaitFetchPlace(placeId, placeFields)
        .place
    val id = place.id.orEmpty()
    // An empty addressSource takes the formatted address and any other value takes the place name;
    // null becomes an empty string.
    val address = if (addressSource.isEmpty()) {
        place.address
    } else {
        place.name
    }.orEmpty()

    // Missing coordinates fall back to 0.0.
    val latitude = place.latLng?.latitude ?: 0.0
    val longitude = place.latLng?.longitude ?: 0.0
    return AddressResult(
        id = id,
        addressSource = addressSource,
        address = address,
        latitude = latitude,
        longitude = longitude,
    )
}
