/*
 * Runs NearbyPortsFilterJob inside traceSuspend under the GetNearByPortsUseCase trace name, so the
 * whole clear, fetch, filter and publish pass sits in one traced block.
 */
package app.ride

import auth.phone.GetNearByPortsUseCase
import app.ports.RequestModel
import app.ui.components3.traceSuspend
import sc.luup.luup_android.tracer.TraceName

class NearbyPortsJob(private val stateHolder: GetNearByPortsUseCase, private val searchCriteria: RequestModel) {
    suspend operator fun invoke() {
        traceSuspend(
            traceName = TraceName.GetNearByPortsUseCase,
            block = {
                NearbyPortsFilterJob(
                    stateHolder,
                    searchCriteria
                ).invoke()
            }
        )
    }
}
