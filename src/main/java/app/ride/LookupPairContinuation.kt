/*
 * Fetches a device by key on the device service's dispatcher, then pairs it with the port named by
 * its locatePortId.
 */
package app.ride

import app.model.Device2
import app.model.Port2

suspend fun lookupPair(repository: PortDataSource, key: String): Pair<Device2, Port2> {
    val api = repository.deviceService
    val result = kotlinx.coroutines.withContext(api.dispatcher) {
        fetchUserProfile(api, key)
    }
    val device = result!!
    return Pair(device, repository.fetchPort(portId = device.locatePortId) as Port2)
}
