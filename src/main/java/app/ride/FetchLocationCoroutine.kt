/*
 * Requests a location through GetLocationCoroutine on the functions API client's own dispatcher,
 * sending the current coordinates as parameters.
 */
package app.ride

import app.common.FunctionsApiClientHolder
import app.model.Coordinates
import app.payment.FunctionsApiClient
import app.payment.GetLocationCoroutine
import kotlinx.coroutines.withContext

suspend fun fetchLocation(
    viewModelHolder: FunctionsApiClientHolder,
    currentLocation: Coordinates?,
): Result<String> {
    val client = viewModelHolder.client as FunctionsApiClient
    // A null currentLocation still makes the request, with both latitude and longitude sent as
    // null.
    val params = hashMapOf(
        "latitude" to currentLocation?.latitude,
        "longitude" to currentLocation?.longitude,
    )
    return withContext(client.dispatcher) {
        GetLocationCoroutine(client, params)
    }
}
