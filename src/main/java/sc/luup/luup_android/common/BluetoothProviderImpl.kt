/*
 * Gives the device's Bluetooth adapter through the system's BluetoothManager.
 */
package sc.luup.luup_android.common

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

class BluetoothProviderImpl(private val context: Context) : BluetoothProvider {
    /**
     * Looked up again on each read; null when the system has no BluetoothManager or it has no
     * adapter.
     */
    override val adapter: BluetoothAdapter?
        get() = context.getSystemService(BluetoothManager::class.java)?.adapter
}
