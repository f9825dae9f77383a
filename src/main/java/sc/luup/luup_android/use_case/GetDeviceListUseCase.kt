/*
 * Fetches the list of devices attached to one port by its ID, delegating to DeviceService inside a
 * withTrace block tagged with this use case's TraceName.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.tracer.TraceName
import sc.luup.luup_android.tracer.withTrace

class GetDeviceListUseCase @Inject constructor(
    private val deviceService: DeviceService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(portId: String): List<Device> {
        // The dispatcher switch comes first, so the trace block and the service call both run on
        // the default dispatcher whatever context the caller uses.
        return withContext(defaultDispatcher) {
            withTrace(TraceName.GetDeviceListUseCase) {
                deviceService.getDeviceListByLocatePortId(portId)
            }
        }
    }
}
