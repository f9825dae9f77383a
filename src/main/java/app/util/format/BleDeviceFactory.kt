/*
 * Turns an Android BLE ScanResult into a device object by copying the scan record's name and
 * manufacturer data into BLEScanData, then choosing LAE or AMI_AST by the exact device name.
 */
package app.util.format

import android.bluetooth.le.ScanResult
import sc.luup.luup_android.core.entity.ble.LuupBLEDevice

object BleDeviceFactory {
    @JvmStatic
    fun fromScanResult(scanResult: ScanResult): LuupBLEDevice? {
        val deviceName = scanResult.scanRecord?.deviceName
        // Copying by index keeps the SparseArray's ascending key order in the LinkedHashMap.
        val manufacturerSpecificData = scanResult.scanRecord?.getManufacturerSpecificData()?.let {
            val manufacturerData = linkedMapOf<Int, ByteArray?>()
            for (i in 0 until it.size()) {
                manufacturerData[it.keyAt(i)] = it[it.keyAt(i)]
            }
            manufacturerData
        }

        val bleScanData = BLEScanData(
            deviceName = deviceName,
            manufactureData = manufacturerSpecificData
        )

        // Matching is exact and case-sensitive; a null or unmatched name returns null.
        return when(deviceName) {
            "Scooter" -> LAE(bleScanData)
            "Luup" -> AMI_AST(bleScanData)
            else -> null
        }
    }
}
