/*
 * Loads the devices that the device service reports as port-less, switching to the default
 * dispatcher and recording the call under its own trace name.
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

class GetPortLessDevicesUseCase @Inject constructor(
    private val deviceService: DeviceService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * The trace is opened inside withContext, so the traced block covers the service call after
     * the dispatcher switch.
     */
    suspend operator fun invoke(): List<Device> = withContext(defaultDispatcher) {
        withTrace(TraceName.GetPortLessDevicesUseCase) {
            deviceService.getPortLessDeviceList()
        }
    }
}
