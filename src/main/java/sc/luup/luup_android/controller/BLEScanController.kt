/*
 * Runs a BLE scan for the reserved device as a coroutine in the caller's scope. It calls
 * onDeviceFound when the scan use case returns true and logs failures. Starting a scan cancels any
 * earlier scan job, and it launches nothing once the shared state already records the device as
 * found.
 */
package sc.luup.luup_android.controller

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sc.luup.luup_android.common.service_state.ServiceStateHolder
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.use_case.ble.StartScanBLEDevicesUseCase
import sc.luup.luup_android.use_case.ble.StopScanBLEDevicesUseCase
import timber.log.Timber

@Singleton
class BLEScanController @Inject constructor(
    private val startScanBLEDevicesUseCase: StartScanBLEDevicesUseCase,
    private val stopScanBLEDevicesUseCase: StopScanBLEDevicesUseCase,
    private val serviceStateHolder: ServiceStateHolder
) {

    private var job: Job? = null

    fun startScan(
        scope: CoroutineScope,
        reservedDevice: Device,
        onDeviceFound: () -> Unit
    ) {
        // The earlier job is cancelled before the found check, so an already-found device still
        // ends any running scan.
        job?.cancel()

        if (serviceStateHolder.serviceState.value.isDeviceFoundByBLE) return

        job = scope.launch {
            startScanBLEDevicesUseCase(reservedDevice).fold(
                onSuccess = {
                    if (it) onDeviceFound()
                },
                onFailure = {
                    Timber.e("StartScanBLEDevicesUseCase: failure $it")
                }
            )
        }
    }

    fun stopScan() {
        // When job is null, this returns without calling the stop use case, so a second stopScan
        // does nothing.
        job?.cancel() ?: return
        job = null

        stopScanBLEDevicesUseCase()
    }
}
