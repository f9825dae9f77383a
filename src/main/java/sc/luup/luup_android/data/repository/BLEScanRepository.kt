/*
 * Abstracts a Bluetooth LE scanner: startScan reports failure as a Result, results arrive through
 * a StateFlow, and stopScan ends scanning.
 */
package sc.luup.luup_android.data.repository

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.flow.StateFlow

interface BLEScanRepository {
    fun getScanResults(): StateFlow<List<ScanResult>>

    fun getScanMetaData(): ScanMetaData

    fun startScan(): Result<Unit>

    fun stopScan()

    data class ScanMetaData(
        val startedAt: Long?,
        val endedAt: Long?,
    )
}
