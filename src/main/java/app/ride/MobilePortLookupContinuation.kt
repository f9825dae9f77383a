/*
 * Resolves a port by ID, picking the source with the same use_mobile_api_for_port flag: when on,
 * the port repository's Result is returned as is; when off, fetchSafeResult runs on the service
 * holder's dispatcher and its value is wrapped in a success Result.
 */
package app.ride

import app.appearance.flow.ServiceHolder
import app.data.remote.PortApiConfigSource
import app.data.remote.PortRepositoryImpl
import app.model.Port2
import app.payment.fetchSafeResult
import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineDispatcher

suspend fun lookupMobilePort(api: ApiService, key: String): Result<Port2?> {
    val s = api.configSource as PortApiConfigSource
    val repository = s.remoteConfigDataSource
    val rc = AppHelpers.getValueByKey(
        firebaseDatabaseService = repository.getDatabaseReference(),
        key = "use_mobile_api_for_port",
    )
    val flag = repository.parseBooleanFlag(
        raw = rc.asString(),
        flagName = "use_mobile_api_for_port",
        default = false,
    )
    val port = if (flag) {
        (api.portRepository as PortRepositoryImpl).getPortByPortId(key)
    } else {
        val defaultReportFields = (api.serviceHolder as ServiceHolder).fourth
        // Anything thrown by fetchSafeResult propagates as an exception here rather than becoming
        // a failed Result.
        Result.success(
            kotlinx.coroutines.withContext(defaultReportFields as CoroutineDispatcher) {
                fetchSafeResult(api.serviceHolder as ServiceHolder, key)
            }
        )
    }
    return port
}
