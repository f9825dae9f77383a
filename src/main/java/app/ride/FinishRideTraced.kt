/*
 * Runs the finish-ride step inside traceSuspend under the FinishRideUseCase trace name. The
 * block's receiver is handed to the step as its trace scope.
 */
package app.ride

import app.model.FinishRideResult
import app.model.RideId
import app.model.UserId
import app.ui.components3.traceSuspend
import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.core.entity.FinishRideRequestData
import sc.luup.luup_android.tracer.TraceName

class FinishRideTraced(
    private val owner: RideEndTracker,
    private val report: FinishRideRequestData.EndRideReportData,
    private val request: UserId,
    private val session: RideId,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<FinishRideResult> =
        traceSuspend(TraceName.FinishRideUseCase) {
            // this is the receiver that traceSuspend supplies, used as the step's TraceScope.
            FinishRideStep(owner, report, request, session)(this)
        }
}
