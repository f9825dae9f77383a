/*
 * Serializable single sighting of a peripheral, recording its signal strength and creation time.
 */
package ble

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sc.luup.luup_android.core.entity.ble.report.BLEScanReport.ScanReport")
data class ScanReport(
    val peripheral: Peripheral,
    val rssi: Int,
    val createdAt: Long,
)
