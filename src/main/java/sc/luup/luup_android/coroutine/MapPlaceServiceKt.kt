@file:JvmName("MapPlaceServiceKt")

package sc.luup.luup_android.coroutine

import com.google.android.libraries.places.api.net.FetchPlaceResponse
import sc.luup.luup_android.core.entity.search.SearchPlace

/**
 * The passed secondaryAddress becomes primaryAddress. secondaryAddress takes the place address
 * when the argument is empty, otherwise the place name. Missing coordinates become 0.0.
 */
internal fun FetchPlaceResponse.toSearchPlace(secondaryAddress: String): SearchPlace = with(place) {
    SearchPlace(
        placeId = id.orEmpty(),
        primaryAddress = secondaryAddress,
        secondaryAddress = if (secondaryAddress.isEmpty()) address.orEmpty() else name.orEmpty(),
        latitude = latLng?.latitude ?: 0.0,
        longitude = latLng?.longitude ?: 0.0
    )
}
