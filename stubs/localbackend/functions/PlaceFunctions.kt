// Stand-in for the backend's Place callables (place search and reverse lookup; see
// CallableRegistry.kt) over the "places" collection: {name, address, location (GeoPoint)}.
package localbackend.functions

import com.google.firebase.firestore.GeoPoint
import com.google.firebase.functions.FirebaseFunctionsException.Code

object PlaceFunctions {

    /** Places whose name or address holds the keyword, nearest first when a location is given. */
    fun search(call: Call): Any? {
        val keyword = call.string("keyword")?.trim().orEmpty()
        val from = call.point("latitude", "longitude")
        val found = if (keyword.isEmpty()) emptyList() else Db.list("places").filter { (_, place) ->
            listOf(place["name"], place["address"]).any { (it as? String)?.contains(keyword, ignoreCase = true) == true }
        }
        val sorted = if (from == null) found else found.sortedBy { (_, place) ->
            (place["location"] as? GeoPoint)?.let { distanceMeters(from, it) } ?: Double.MAX_VALUE
        }
        return mapOf("predictions" to sorted.map { (id, place) ->
            mapOf("placeId" to id, "name" to (place["name"] ?: ""), "address" to (place["address"] ?: ""))
        })
    }

    /** The place nearest to the given point. */
    fun getLocation(call: Call): Any? {
        val at = call.point("latitude", "longitude") ?: fail(Code.INVALID_ARGUMENT, "latitude and longitude are required")
        val nearest = Db.list("places").mapNotNull { (_, place) -> (place["location"] as? GeoPoint)?.let { distanceMeters(at, it) to place } }
            .minByOrNull { it.first }?.second ?: fail(Code.NOT_FOUND, "No place was found here.")
        return mapOf("name" to (nearest["name"] ?: ""), "address" to (nearest["address"] ?: ""))
    }
}
