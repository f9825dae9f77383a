/*
 * Runs SendLocationCoroutine inside a trace named ProceedJustBeforeRideUseCase, passes every
 * argument through unchanged and returns that coroutine's Result.
 */
package app.ride

import android.location.Location
import app.api.SearchDeviceUseCase
import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

class ProceedJustBeforeRideCoroutine(
    private val useCase: SearchDeviceUseCase,
    private val rideId: String,
    private val deviceId: String,
    private val location: Location,
    private val confirmed: Boolean,
) {
    suspend operator fun invoke() = traceSuspend(TraceName.ProceedJustBeforeRideUseCase) {
        SendLocationCoroutine(useCase, rideId, deviceId, location, confirmed)()
    }
}
