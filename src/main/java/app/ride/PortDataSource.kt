/*
 * Fetches a port from one of two back ends, chosen by a remote config flag. It also loads a ride's
 * device reading, device record and port one after another. fetchPort turns every failure except
 * cancellation into null. loadRideWithPort lets failures of its two device calls propagate.
 */
package app.ride

import app.data.remote.PortApiConfigSource
import app.data.remote.PortRepositoryImpl
import app.device.ApiService
import app.model.Device
import app.model.GeoLocation
import app.ride.Port
import app.model.ReadDevice
import app.appearance.flow.ServiceHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PortDataSource(
    val portRedisRepository: PortRepositoryImpl,
    val deviceService: ApiService,
    val portService: ServiceHolder,
    val remoteConfigRepository: PortApiConfigSource,
    val defaultDispatcher: CoroutineDispatcher,
) {
    // Any failure, including a failed lookup, yields no port.
    suspend fun fetchPort(portId: String): Port? {
        return try {
            val useMobileApiEnabled =
                remoteConfigRepository.getBoolean("use_mobile_api_for_port")
            // When the flag is true, the repository's Result is unwrapped, so a failed Result
            // throws here and the catch below turns it into null.
            if (useMobileApiEnabled) {
                portRedisRepository.getPortByPortId(portId).getOrThrow()
            } else {
                withContext(portService.io) { portService.getPort(portId) }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            null
        }
    }

    suspend fun loadRideWithPort(
        rideId: String,
        location: GeoLocation,
    ): Triple<ReadDevice?, Device?, Port?> {
        val ride = withContext(deviceService.io) { deviceService.readDevice(rideId, location) }
        // Starts only after readDevice finishes, whereas ParallelLoadCoroutine runs the same two
        // reads concurrently.
        val fallbackPort = withContext(deviceService.io) { deviceService.getRide(rideId) }
        val port = fetchPort(fallbackPort.portId)
        return Triple(ride, fallbackPort, port)
    }
}
