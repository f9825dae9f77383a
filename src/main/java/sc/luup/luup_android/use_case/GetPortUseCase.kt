/*
 * Fetches a port by port id on the default dispatcher and accepts it only when it is available, so
 * callers get either a usable port or an exception.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortIsNotAvailableException
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetPortUseCase @Inject constructor(
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(portId: String): Port = withContext(defaultDispatcher) {
        val port = portService.getPortByPortId(portId)
        // An unavailable port becomes a PortIsNotAvailableException carrying the id; errors thrown
        // by the service itself are not caught here.
        if(!port.isAvailable) throw PortIsNotAvailableException("Port not available: portId=$portId")
        port
    }
}
