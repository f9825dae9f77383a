/*
 * Calls LockDeviceUseCase with the given device, id and location inside a trace named
 * RideReserveCreateUseCase, and returns whatever the use case returns.
 */
package app.ride

import android.location.Location
import app.api.LockDeviceUseCase
import app.model.Device
import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

class RideReserveCoroutine(
    private val lockDeviceUseCase: LockDeviceUseCase,
    private val device: Device,
    private val id: String,
    private val location: Location,
) {
    suspend operator fun invoke() = traceSuspend(TraceName.RideReserveCreateUseCase) {
        lockDeviceUseCase(device, id, location)
    }
}
