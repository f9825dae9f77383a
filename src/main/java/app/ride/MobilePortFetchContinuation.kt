/*
 * Looks up a port for a key, choosing the source by the use_mobile_api_for_port remote config
 * flag: off fetches a document on the service holder's dispatcher with the given flags, on queries
 * the port repository.
 */
package app.ride

import app.api.GetUserUseCase
import app.appearance.flow.ServiceHolder
import app.data.remote.PortApiConfigSource
import app.data.remote.PortRepositoryImpl
import app.model.Port2
import app.payment.fetchDocument
import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineDispatcher

suspend fun fetchMobilePort(client: GetUserUseCase, key: String?, flags: Int): Port2? {
    val s = client.configSource as PortApiConfigSource
    val repository = s.remoteConfigDataSource
    val rc = AppHelpers.getValueByKey(
        firebaseDatabaseService = repository.getDatabaseReference(),
        key = "use_mobile_api_for_port",
    )
    // The default of false makes the document path the fallback.
    val flag = repository.parseBooleanFlag(
        raw = rc.asString(),
        flagName = "use_mobile_api_for_port",
        default = false,
    )
    if (!flag) {
        if (key == null) return null
        val defaultReportFields = (client.serviceHolder as ServiceHolder).fourth
        return kotlinx.coroutines.withContext(defaultReportFields as CoroutineDispatcher) {
            fetchDocument(key, client.serviceHolder as ServiceHolder, flags)
        }
    }
    if (key == null) return null
    // getOrThrow rethrows a failed query rather than returning null.
    return (client.portRepository as PortRepositoryImpl).getPortsByQuery(key).getOrThrow()
}
