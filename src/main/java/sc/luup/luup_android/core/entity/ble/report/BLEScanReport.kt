/*
 * Serializable models for one batch of Bluetooth scan readings tied to a ride. Each reading pairs
 * a peripheral, known by MAC address or IMEI (either may be absent), with its signal strength and
 * a creation time. The batch adds the ride id, start and end times and a report type, and can turn
 * itself into a plain map through Mappable.
 */
package sc.luup.luup_android.core.entity.ble.report

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import sc.luup.luup_android.core.util.Mappable
import util.toPlainMap

@Keep
data object BLEScanReport {

    @Serializable
    data class Peripheral(
        val macAddress: String? = null,
        val imei: String? = null,
    )

    @Serializable
    data class ScanReport(
        val peripheral: Peripheral,
        val rssi: Int,
        val createdAt: Long,
    )

    @Serializable
    enum class ReportType {
        /**
         * The type is encoded as this wire name, not as the constant's own name.
         */
        @SerialName("ride-finish")
        RIDE_FINISH,
    }

    @Serializable
    data class ReportsWithMetaData(
        val rideId: String,
        val startedAt: Long,
        val endedAt: Long,
        val reportType: ReportType,
        val reports: List<ScanReport>,
    ) : Mappable {
        /**
         * The report is encoded to a JSON tree and turned into plain maps and lists, the form the
         * callable takes.
         */
        override fun toMap(): Map<String, Any?> =
            Json.encodeToJsonElement(serializer(), this).jsonObject.toPlainMap()
    }
}
