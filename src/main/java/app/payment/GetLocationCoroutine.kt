/*
 * Calls the place-location endpoint with the request map and builds a PlaceLocation from the
 * response's name and address.
 */
package app.payment

import app.place.PlaceLocation
import kotlinx.coroutines.tasks.await

class GetLocationCoroutine(
    private val api: CaptureFlow,
    private val request: HashMap<String, Any>,
) {
    suspend operator fun invoke(): PlaceLocation {
        val callable = (api.functions.a("mobileApiPlace-getLocation"))
        val task = (callable.g(request))
        val result = task.await()
        val response = result.a as Map<*, *>

        // Both fields must be present Strings; a missing or non-string value throws.
        val retval = PlaceLocation(
            name = response["name"] as String,
            address = response["address"] as String
        )
        return retval
    }
}
