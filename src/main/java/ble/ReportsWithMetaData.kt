/*
 * Serializable batch of scan reports for one ride, with start and end times, a report type, and an
 * optional user location whose serializer comes from the runtime module via @Contextual.
 */
package ble

import app.model.GeoPoint
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sc.luup.luup_android.core.entity.ble.report.BLEScanReport.ReportsWithMetaData")
data class ReportsWithMetaData(
    val rideId: String,
    val startedAt: Long,
    val endedAt: Long,
    val reportType: ReportType,
    val reports: List<ScanReport>,
    @Contextual
    val userLocation: GeoPoint?,
)
