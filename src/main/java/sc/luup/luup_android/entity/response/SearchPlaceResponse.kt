/*
 * Deserializes a list of place predictions and converts each one into a SearchAddress.Result.
 */
package sc.luup.luup_android.entity.response

import kotlinx.serialization.Serializable
import sc.luup.luup_android.core.entity.search.SearchAddress

@Serializable
class SearchPlaceResponse(
	val predictions: List<SearchPlacePredictionResponse>
) {
	fun toSearchAddress(): List<SearchAddress.Result> {
		// Passes fields positionally as placeId, name, address, keeping input order; no
		// predictions gives an empty list.
		return predictions.map { SearchAddress.Result(it.placeId, it.name, it.address) }
	}
}
