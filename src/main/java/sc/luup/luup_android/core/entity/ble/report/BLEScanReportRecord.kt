/*
 * Gathers BLE scan results into one record per peripheral and turns them into report entries. add
 * parses each result and matches it to a record by peripheralInfo, keeping the strongest RSSI and
 * when it was seen. createReports maps the records to ScanReport objects. clear empties the shared
 * list.
 */
package sc.luup.luup_android.core.entity.ble.report

import android.bluetooth.le.ScanResult
import sc.luup.luup_android.core.entity.ble.LuupBLEDevice

class BLEScanReportRecord {

    private data class ScanInfo(val rssi: Int, val createdAt: Long) {
        companion object {
            fun ScanResult.getScanInfo() = ScanInfo(rssi, System.currentTimeMillis())
        }
    }

    private data class ScanRecord(val luupBLEDevice: LuupBLEDevice, private var _scanInfo: ScanInfo) {
        // Keeps the scan with the strongest signal
        fun updateIfNeed(newLog: ScanInfo) {
            // The comparison is strictly greater, so -70 replaces -80 but another -80 keeps the
            // earlier timestamp.
            if (newLog.rssi > _scanInfo.rssi) {
                this._scanInfo = newLog
            }
        }

        val scanInfo
            get() = _scanInfo
    }

    private val records = mutableListOf<ScanRecord>()

    fun add(scanResult: ScanResult) {
        // Results for which fromScanResult returns null are skipped.
        val luupBLEDevice = LuupBLEDevice.fromScanResult(scanResult) ?: return
        val log = with(ScanInfo) { scanResult.getScanInfo() }
        // updateIfNeed returns Unit, which is non-null, so add runs only when the linear search
        // finds no match.
        records.find { it.luupBLEDevice.peripheralInfo == luupBLEDevice.peripheralInfo }?.updateIfNeed(log)
            ?: records.add(ScanRecord(luupBLEDevice, log))
    }

    fun clear() = records.clear()

    /**
     * Reports follow the order in which peripherals were first seen.
     */
    fun createReports() = records.map { scanRecord ->
        val peripheralInfo = scanRecord.luupBLEDevice.peripheralInfo
        BLEScanReport.Peripheral(peripheralInfo.macAddress, peripheralInfo.imei).let { peripheral ->
            BLEScanReport.ScanReport(
                peripheral,
                scanRecord.scanInfo.rssi,
                scanRecord.scanInfo.createdAt
            )
        }
    }
}
