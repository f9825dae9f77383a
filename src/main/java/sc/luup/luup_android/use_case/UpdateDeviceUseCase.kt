/*
 * Fetches from DeviceService a Flow of the device with the given serial number, so that callers
 * can collect it.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.coroutine.DeviceService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdateDeviceUseCase @Inject constructor(
	private val deviceService: DeviceService,
	@CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
	suspend operator fun invoke(serialNumber: String): Flow<Device> =
		withContext(defaultDispatcher) {
			// withContext applies the default dispatcher only while the Flow is obtained; this
			// code does not move the later collection of the Flow onto that dispatcher.
			deviceService.getDeviceFlowBySerialNumber(serialNumber)
		}
}
