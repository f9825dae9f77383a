/*
 * Runs a SearchLocationLambda for the place id and location on the config's IO dispatcher and
 * returns the lambda's untyped result.
 */
package app.ride

import app.api.SearchDeviceUseCase
import app.data.remote.ApiClientConfig
import app.data.remote.SearchLocationLambda
import app.model.LuupLocation
import kotlinx.coroutines.withContext

suspend fun SearchDeviceUseCase.searchLocation(placeId: String, location: LuupLocation): Any? {
    val cfg = config as ApiClientConfig
    return withContext(cfg.ioDispatcher) {
        SearchLocationLambda(cfg, placeId, location).invoke(this)
    }
}
