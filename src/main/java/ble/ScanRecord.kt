/*
 * Pairs a BLE device with its scan info; only the scan info can be reassigned.
 */
package ble

import sc.luup.luup_android.core.entity.ble.LuupBLEDevice

data class ScanRecord(
    val luupBLEDevice: LuupBLEDevice,
    var _scanInfo: ScanInfo,
)
