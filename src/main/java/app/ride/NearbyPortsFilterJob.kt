/*
 * Refreshes the use case's port list: it clears the list, fetches ports for the criteria, keeps
 * those inside the radius around the center, sorts them with ComposeLambdaWrapper and publishes at
 * most 20.
 */
package app.ride

import android.location.Location
import app.model.Port2
import app.ports.RequestModel
import app.ui.dispatch.ComposeLambdaWrapper
import auth.phone.GetNearByPortsUseCase

class NearbyPortsFilterJob(private val stateHolder: GetNearByPortsUseCase, private val searchCriteria: RequestModel) {
    suspend operator fun invoke() {
        val portsState = stateHolder.portsState
        // Clearing first means observers see an empty list while the fetch and filtering run.
        portsState.value = emptyList<Nothing>()
        val result = stateHolder.fetchPorts(this.searchCriteria)
        val filtered =
            result
                .filter { isWithinRadius(searchCriteria, it) }
        val sorted = filtered.sortedWith(ComposeLambdaWrapper(searchCriteria, 11))
        portsState.value = sorted
            .take(20)
    }

    // Ports without a location never count as nearby
    private fun isWithinRadius(
        searchCriteria: RequestModel,
        port: Port2
    ): Boolean {
        val portLocation = port.location ?: return false
        val distance =
            FloatArray(3)
        Location.distanceBetween(
            searchCriteria.center.latitude,
            searchCriteria.center.longitude,
            portLocation.latitude,
            portLocation.longitude,
            distance
        )
        // The metre distance is truncated before the strict comparison: with radius 500, 499.9
        // becomes 499 and passes, while 500.2 becomes 500 and fails.
        return distance[0].toInt() < searchCriteria.radius
    }
}
