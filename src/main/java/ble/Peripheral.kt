/*
 * Serializable record of a scanned peripheral, with MAC address and IMEI both optional and
 * defaulting to null.
 */
package ble

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sc.luup.luup_android.core.entity.ble.report.BLEScanReport.Peripheral")
data class Peripheral(
    val macAddress: String? = null,
    val imei: String? = null,
)
