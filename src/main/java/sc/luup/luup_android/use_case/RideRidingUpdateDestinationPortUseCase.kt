/*
 * Sets the destination port of the current ride, then looks up that same port by id and returns
 * it, all on the default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class RideRidingUpdateDestinationPortUseCase @Inject constructor(
    private val rideService: RideService,
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(destinationPortId: String): Port? = withContext(defaultDispatcher) {
        rideService.updateDestinationPort(destinationPortId)
        // This runs only after the update returns, and a null result is passed to the caller
        // unchanged.
        portService.getPortByPortId(destinationPortId)
    }
}
