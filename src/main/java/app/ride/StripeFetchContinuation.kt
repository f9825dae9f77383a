/*
 * Fetches the setup intent config for a key on the dispatcher of the search use case's
 * getUserUseCase.
 */
package app.ride

import app.api.GetUserUseCase
import app.api.SearchDeviceUseCase
import app.payment.fetchSetupIntentConfig

suspend fun fetchStripe(searchDevice: SearchDeviceUseCase, key: String): Any? {
    val s = searchDevice.getUserUseCase as GetUserUseCase
    return kotlinx.coroutines.withContext(s.dispatcher) {
        fetchSetupIntentConfig(s, key)
    }
}
