/*
 * Copies the device name and manufacturer-specific data from an Android BLE ScanResult into a
 * plain data class. Both fields are null when the result has no scan record.
 */
package sc.luup.luup_android.core.entity.ble

import android.bluetooth.le.ScanResult
import android.util.SparseArray

data class BLEScanData(
    val deviceName: String?,
    val manufactureData: Map<Int, ByteArray>?,
) {
    companion object {

        private fun <T> SparseArray<T>.toMap(): Map<Int, T> {
            val map = mutableMapOf<Int, T>()
            // SparseArray is walked by index, and keyAt gives each position's key. An empty array
            // yields an empty map.
            for (position in 0 until size()) {
                map[keyAt(position)] = this[keyAt(position)]
            }
            return map
        }

        fun fromScanResult(scanResult: ScanResult) =
            BLEScanData(
                scanResult.scanRecord?.deviceName,
                scanResult.scanRecord?.manufacturerSpecificData?.toMap(),
            )
    }
}
