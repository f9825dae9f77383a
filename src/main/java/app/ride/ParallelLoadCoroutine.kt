/*
 * Reads a device and, at the same time, fetches the ride's device record and its port, then
 * returns all three as one triple. Both jobs run in one coroutineScope, so a throw from readDevice
 * or getRide cancels the other job and propagates from invoke. A failed port lookup does not
 * throw; it gives a null port.
 */
package app.ride

import app.model.Device
import app.model.GeoLocation
import app.ride.Port
import app.model.ReadDevice
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ParallelLoadCoroutine(
    private val portDataSource: PortDataSource,
    private val id: String,
    private val location: GeoLocation,
) {
    suspend operator fun invoke(): Triple<ReadDevice?, Device?, Port?> =
        coroutineScope {
            val deviceDeferred = async {
                withContext(portDataSource.deviceService.io) {
                    portDataSource.deviceService.readDevice(id, location)
                }
            }
            // The device and its port are loaded together, in parallel with the device read.
            val portDeferred = async {
                val device = withContext(portDataSource.deviceService.io) {
                    portDataSource.deviceService.getRide(id)
                }
                // The port id comes from the record that getRide returns, so the port fetch waits
                // for that call inside this job.
                Pair(device, portDataSource.fetchPort(device.portId))
            }

            val ride = deviceDeferred.await()
            val (device, port) = portDeferred.await()

            Triple(ride, device, port)
        }
}
