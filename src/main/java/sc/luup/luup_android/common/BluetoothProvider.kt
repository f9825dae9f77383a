/*
 * Supplies a Bluetooth adapter; it is nullable, so callers must handle its absence.
 */
package sc.luup.luup_android.common

import android.bluetooth.BluetoothAdapter

interface BluetoothProvider {
    val adapter: BluetoothAdapter?
}
