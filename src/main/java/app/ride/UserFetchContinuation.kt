/*
 * Reads a port for a key and location by running readDeviceCall on the device service's
 * dispatcher.
 */
package app.ride

import app.model.LuupLocation
import app.model.Port2

suspend fun fetchUser(repository: PortDataSource, key: String, location: LuupLocation): Port2 {
    val api = repository.deviceService
    return kotlinx.coroutines.withContext(api.dispatcher) {
        readDeviceCall(api, key, location)
    }
}
