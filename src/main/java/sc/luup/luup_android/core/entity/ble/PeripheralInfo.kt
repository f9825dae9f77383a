/*
 * Pairs a peripheral's MAC address and IMEI; either may be null.
 */
package sc.luup.luup_android.core.entity.ble

data class PeripheralInfo(
    val macAddress: String?,
    val imei: String?,
)
