/*
 * Starts a BLE scan and suspends until the reserved device appears among scan results stronger
 * than MINIMUM_RSSI_DBM. Each non-null batch from the repository's results flow is filtered by
 * signal strength, converted to LuupBLEDevice values, and checked against the device. A match
 * stops the scan and gives a success result. A start failure comes back as a failure result. The
 * finally block stops scanning again whatever the outcome.
 */
package sc.luup.luup_android.use_case.ble

import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ble.LuupBLEDevice
import sc.luup.luup_android.data.repository.BLEScanRepository

class StartScanBLEDevicesUseCase @Inject constructor(
    private val bleRepository: BLEScanRepository
) {

    companion object {
        /**
         * Readings must be strictly greater than this, so a result at exactly -80 dBm is ignored.
         */
        private const val MINIMUM_RSSI_DBM = -80
    }

    /**
     * Compares the identifier each variant reads from manufacturer data: MAC address for LAE, IMEI
     * for AMI_AST.
     */
    private fun List<LuupBLEDevice>.contains(device: Device): Boolean =
        any {
            when(it) {
                is LuupBLEDevice.LAE -> it.macAddressFromManufactureData == device.macAddress
                is LuupBLEDevice.AMI_AST -> it.imeiFromManufactureData == device.imei
            }
        }

    suspend operator fun invoke(
        reservedDevice: Device
    ): Result<Boolean> {
        try {
            return bleRepository.startScan().fold(
                onSuccess = {
                    // Waits until the reserved device shows up among sufficiently strong scan results
                    val isFound = bleRepository.getScanResults()
                        .filterNotNull()
                        .map { scanResults ->
                            scanResults
                                .filter { it.rssi > MINIMUM_RSSI_DBM }
                                .mapNotNull { LuupBLEDevice.fromScanResult(it) }
                                .contains(reservedDevice)
                        }.first {
                            // Only a true value ends the wait, so isFound can only be true; if the
                            // flow completes without a match, first throws NoSuchElementException.
                            it
                        }
                    bleRepository.stopScan()
                    Result.success(isFound) },
                onFailure = {
                    Result.failure(it ?: RuntimeException("Unknown BLE start scan UseCase error")) }
            )
        } finally {
            // Scanning is stopped even if the coroutine was cancelled
            withContext(NonCancellable) {
                // On success this is the second stopScan call.
                bleRepository.stopScan()
            }
        }
    }

}
