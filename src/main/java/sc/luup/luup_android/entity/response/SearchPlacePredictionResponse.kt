/*
 * Serializable place-search prediction holding an address, a display name and a place identifier.
 */
package sc.luup.luup_android.entity.response

import kotlinx.serialization.Serializable

@Serializable
class SearchPlacePredictionResponse(
    val address: String,
    val name: String,
    val placeId: String
)
