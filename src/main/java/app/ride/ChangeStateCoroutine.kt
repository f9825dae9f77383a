/*
 * Runs performChangeState with the given use case, pre-ride action, location and state inside a
 * suspend trace named ChangeStateUseCase, returning its result.
 */
package app.ride

import android.location.Location
import app.model.ProceedJustBeforeRide
import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

suspend fun changeState(
    useCase: RideStartAnalytics,
    proceedJustBeforeRideAction: ProceedJustBeforeRide,
    location: Location,
    state: String,
) = traceSuspend(TraceName.ChangeStateUseCase) {
    performChangeState(useCase, proceedJustBeforeRideAction, location, state)
}
