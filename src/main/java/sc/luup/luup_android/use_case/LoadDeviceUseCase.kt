/*
 * Looks up a Device by its serial number through DeviceService, running the lookup on the injected
 * default dispatcher while the caller suspends until it returns. Exceptions thrown by the service
 * are not caught here and reach the caller.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class LoadDeviceUseCase @Inject constructor(
    private val deviceService: DeviceService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
  suspend operator fun invoke(serialNumber: String): Device =
      withContext(defaultDispatcher) { deviceService.getDeviceBySerialNumber(serialNumber) }
}
