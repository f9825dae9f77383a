/*
 * Exposes the port list held by PortService and triggers refreshes of it from geohash query
 * parameters. Callers can read that list either as a one-off snapshot or as a StateFlow. Invoking
 * the use case returns nothing, so results are read back through the same portList.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.entity.GeoHashQueryParams
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class GetGeoHashPortsUseCase @Inject constructor(
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Reads the flow's current value once, so later updates are not reflected, unlike
     * getRemotePortListFlow.
     */
    fun getLocalPortList(): List<Port> {
        return portService.portList.value
    }

    /**
     * Returns the service's own StateFlow rather than a copy, so collectors observe later updates.
     */
    fun getRemotePortListFlow(): StateFlow<List<Port>> {
        return portService.portList
    }

    /**
     * ポート一覧を取得し、PortService が保持するポート一覧を更新する
     */
    suspend operator fun invoke(params: GeoHashQueryParams) {
        withContext(defaultDispatcher) {
            withTrace(TraceName.GetGeoHashPortsUseCase) {
                portService.fetchPortList(params)
            }
        }
    }
}
