/*
 * Prepares a ride just before it starts, on the default dispatcher and inside a trace. It
 * downloads ride data for a serial number, end port and location, then loads the device that data
 * names, and then that device's port. The download must come first, because
 * getProceedJustBeforeRide only reads what the repository holds afterwards.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class ProceedJustBeforeRideUseCase @Inject constructor(
    private val proceedJustBeforeRideRepository: ProceedJustBeforeRideRepository,
    private val deviceService: DeviceService,
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        serialNumber: String,
        endPortId: String,
        location: LuupLocation,
        skipLocationCheck: Boolean
    ): Triple<ProceedJustBeforeRide, Device, Port?> = withContext(defaultDispatcher) {
        withTrace(TraceName.ProceedJustBeforeRideUseCase) {
            proceedJustBeforeRideRepository.download(
                serialNumber = serialNumber,
                endPortId = endPortId,
                location = location.toAndroidLocation("dummy"),
                skipLocationCheck = skipLocationCheck,
            )

            // If the repository holds no result, the !! throws a NullPointerException rather than
            // returning.
            val proceedJustBeforeRide = proceedJustBeforeRideRepository.getProceedJustBeforeRide()!!

            // The device id comes from the downloaded result, so this lookup depends on the
            // download above.
            val device = deviceService.getDevice(deviceId = proceedJustBeforeRide.device.deviceId)

            // A failed port lookup gives null instead of failing the whole call, which is why the
            // Port in the result is nullable.
            val port = try {
                portService.getPortByPortId(portId = device.locatePortId)
            } catch (e: Exception) {
                null
            }

            Triple(proceedJustBeforeRide, device, port)
        }
    }
}
