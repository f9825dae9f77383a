/*
 * Builds a RideInfo from the synced user data, that ride's device and a RideLoadJob port
 * selection, all inside runCatching so any thrown error becomes a failed Result that is logged
 * before it is returned.
 */
package app.ride

import app.model.PortSelection
import kotlinx.coroutines.coroutineScope

// Performs user/device/port lookup.
internal class PortLookupCoroutine(
    private val portRepository: PortRepository
) {
    suspend operator fun invoke(): Result<RideInfo> {
        val result = runCatching {
            val currentRide = portRepository.userService.syncUserData()
            val device = currentRide?.deviceId?.let { deviceId ->
                portRepository.deviceService.fetchDevice(deviceId)
            }
            val portSelection = coroutineScope {
                currentRide?.let { currentRide ->
                    RideLoadJob(
                        portRepository,
                        currentRide
                    ).run()
                }
            }
            // With no synced ride, the device and selection stay null and PortSelection(null,
            // null) fills in.
            RideInfo(
                currentRide,
                device,
                portSelection ?: PortSelection(null, null)
            )
        }
        result.logUnlessCancelled()
        return result
    }
}
