/*
 * Runs owner.cancelFuture() inside a suspend trace named RideReserveCancelUseCase, so the call is
 * wrapped under that name.
 */
package app.ride

import app.appearance.flow.ServiceHolder
import app.trace.traceSuspend
import sc.luup.luup_android.tracer.TraceName

internal class RideReserveCancelTracer(
    private val owner: ServiceHolder
) {
    suspend fun run() {
        TraceName.RideReserveCancelUseCase.traceSuspend {
            owner.cancelFuture()
        }
    }
}
