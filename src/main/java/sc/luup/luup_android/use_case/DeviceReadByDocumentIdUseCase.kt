/*
 * Fetches a Device by its id on the default dispatcher, so a caller on the main thread can await
 * it without running the service call there.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class DeviceReadByDocumentIdUseCase @Inject constructor(
    private val deviceService: DeviceService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The result of getDevice, or its exception, passes straight to the caller.
     */
    suspend operator fun invoke(deviceId: String): Device = withContext(defaultDispatcher) {
        deviceService.getDevice(deviceId)
    }
}
