/*
 * Fetches ports for a geohash query and keeps those within the query radius of its center. It
 * sorts them nearest first and publishes at most maxCount of them through a state flow. Each call
 * first resets the flow to an empty list. The result is then read from portService.portList after
 * fetchPortList returns.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.entity.GeoHashQueryParams
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace
import sc.luup.luup_android.util.DistanceUtil

/**
 * Get Ports near Current Location Use Case
 */
class GetNearByPortsUseCase @Inject constructor(
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {

    private val _nearByPortListFlow = MutableStateFlow(listOf<Port>())
    val nearByPortListFlow: StateFlow<List<Port>> = _nearByPortListFlow

    suspend operator fun invoke(params: GeoHashQueryParams, maxCount: Int) = withContext(defaultDispatcher) {
        withTrace(TraceName.GetNearByPortsUseCase) {
            // Collectors see an empty list while the fetch runs, so stale ports from an earlier
            // query are not shown.
            _nearByPortListFlow.emit(listOf())
            portService.fetchPortList(params)
            // This reads the service's shared list as it stands once the fetch has finished.
            val nearByPortList =  portService.portList.value
                .filter {
                    val location = it.location
                    // Ports without a location are dropped. The comparison is strict, so a port
                    // exactly at the radius is excluded.
                    if (location != null) {
                        val distance = DistanceUtil.distanceBetween(params.center, location)
                        distance < params.radius
                    } else {
                        false
                    }
                }
                .sortedBy { it -> it.location?.let { DistanceUtil.distanceBetween(params.center, it) } }
                .take(maxCount)
            _nearByPortListFlow.emit(nearByPortList)
        }
    }
}
