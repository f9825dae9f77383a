/*
 * Stops a ride by running the finish request first. Only if that succeeds does it stop the riding
 * foreground service, end BLE scanning and upload the scan report with the ride-finish reason for
 * the current ride ID. A failed finish just logs, leaving the service and the scan running.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import app.ble.BleReportReason
import app.logging.Logger2
import kotlinx.coroutines.coroutineScope
import sc.luup.luup_android.ui.map2.RidingService

internal class StopRidingCoroutine(
    private val owner: RideViewModel,
    private val uri: Uri
) {

    suspend operator fun invoke() {
        // coroutineScope waits for the finish coroutine and any children it starts before the
        // Boolean is checked.
        if (coroutineScope { FinishRideCoroutine(owner, uri).invoke() }) {
            val controller = owner.foregroundServiceManager
            val logger = Logger2.logger
            val serviceName = RidingService::class.java
            logger.info("stop request")
            val isRunning = RidingService.isRunning
            val context = controller.context
            context.stopService(
                Intent(context, serviceName).setAction("sc.luup.luup_android.ACTION_START_RIDING")
            )
            logger.debug("finishRide was successful, proceeding to uploadBLEScanReport")
            val rideId = owner.finishRideController.rideId
            logger.debug("uploadBLEScanReport called for rideId: $rideId")
            val reporter = owner.bleScanReportController
            // Scanning is stopped before the report upload starts.
            reporter.scanJob?.cancel(null)
            logger.info("BLEScanReport : stopScan")
            reporter.scanner.stopScan()
            reporter.uploadScanReport(
                rideId = rideId.rawValue,
                reason = BleReportReason.RIDE_FINISH
            )
        } else {
            Logger2.logger.debug("finishRide failed, skipping uploadBLEScanReport")
        }
    }
}
