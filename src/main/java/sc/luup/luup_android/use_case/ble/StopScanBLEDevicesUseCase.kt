/*
 * Stops the BLE scan by delegating to the repository's stopScan and returning its result.
 */
package sc.luup.luup_android.use_case.ble

import javax.inject.Inject
import sc.luup.luup_android.data.repository.BLEScanRepository

class StopScanBLEDevicesUseCase @Inject constructor(
    private val bleRepository: BLEScanRepository
) {

    operator fun invoke() =
        bleRepository.stopScan()

}
