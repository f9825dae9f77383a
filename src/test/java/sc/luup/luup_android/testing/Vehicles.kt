package sc.luup.luup_android.testing

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import org.robolectric.Shadows.shadowOf

/**
 * A vehicle advertising nearby: Bluetooth on, and the scanner shadow hands each scan that starts
 * the vehicle's name "Luup" and its IMEI's digits as manufacturer data (the first two are the
 * manufacturer id), as the app reads them.
 */
fun advertiseVehicle(imei: String) {
    val adapter = AppStart.app.getSystemService(BluetoothManager::class.java)!!.adapter
    shadowOf(adapter).setEnabled(true)
    val name = "Luup".toByteArray()
    val digits = imei.toByteArray()
    val advertising = byteArrayOf((name.size + 1).toByte(), 0x09, *name, (digits.size + 1).toByte(), 0xFF.toByte(), *digits)
    shadowOf(adapter.bluetoothLeScanner).addScanResult(
        ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(advertising), -60, 0L),
    )
}
