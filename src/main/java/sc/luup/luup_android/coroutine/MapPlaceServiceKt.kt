@file:JvmName("MapPlaceServiceKt")

package sc.luup.luup_android.coroutine

import com.google.android.libraries.places.api.net.FetchPlaceResponse
import sc.luup.luup_android.core.entity.search.SearchPlace

/**
 * The passed secondaryAddress becomes the address. The name takes the place's formatted address
 * when the argument is empty, otherwise the place's display name. Missing coordinates become 0.0.
 */
internal fun FetchPlaceResponse.toSearchPlace(secondaryAddress: String): SearchPlace = with(place) {
    SearchPlace(
        id = id.orEmpty(),
        address = secondaryAddress,
        name = if (secondaryAddress.isEmpty()) formattedAddress.orEmpty() else displayName.orEmpty(),
        latitude = location?.latitude ?: 0.0,
        longitude = location?.longitude ?: 0.0
    )
}
