/*
 * Reads a device by serial number and collects its device record and port, on the default
 * dispatcher and inside a named trace. The read runs first, then the lookup by serial number, then
 * the port lookup keyed by that device's locatePortId, and the three results come back as one
 * triple.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.ReadDevice
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class ReadDeviceUseCase @Inject constructor(
    private val deviceService: DeviceService,
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(serialNumber: String, luupLocation: LuupLocation?): Triple<ReadDevice, Device, Port?> {
        return withContext(defaultDispatcher) {
            withTrace(TraceName.ReadDeviceUseCase) {
                val readDevice = deviceService.readDevice(
                    serialNumber = serialNumber,
                    luupLocation = luupLocation,
                )
                val device = deviceService.getDeviceBySerialNumber(serialNumber = serialNumber)
                // Any exception from the port lookup becomes a null port, so the triple is still
                // returned; failures from the two device calls are not caught and reach the
                // caller.
                val port = try {
                    portService.getPortByPortId(portId = device.locatePortId)
                } catch (e: Exception) {
                    null
                }
                Triple(readDevice, device, port)
            }
        }
    }
}
