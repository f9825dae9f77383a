/*
 * Collects BLE scan results into a shared record set while a background coroutine runs, then
 * bundles them with the scan's start and end times into a report for upload. startScan cancels any
 * earlier job, clears the records and launches collection in the caller's scope; stopScan cancels
 * that job and stops the scanner. Records are cleared only by startScan, so uploadReport after
 * stopScan still reports the last scan's results.
 */
package sc.luup.luup_android.controller

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import sc.luup.luup_android.core.entity.ble.report.BLEScanReport
import sc.luup.luup_android.core.entity.ble.report.BLEScanReportRecord
import sc.luup.luup_android.data.remote.client.BLEScanReportClient
import sc.luup.luup_android.data.repository.BLEScanRepository
import timber.log.Timber

@Singleton
class BLEScanReportController @Inject constructor(
    private val bleScanRepository: BLEScanRepository,
    private val bleScanReportClient: BLEScanReportClient,
) {
    /**
     * The running collection coroutine; null until the first startScan.
     */
    private var job: Job? = null
    private val scanRecords: BLEScanReportRecord = BLEScanReportRecord()

    private fun createReport(rideId: String, reportType: BLEScanReport.ReportType): BLEScanReport.ReportsWithMetaData {
        val reports = scanRecords.createReports()
        val metaData = bleScanRepository.getScanMetaData()
        return BLEScanReport.ReportsWithMetaData(
            rideId,
            metaData.startedAt ?: 0L,
            metaData.endedAt ?: 0L,
            reportType,
            reports,
        )
    }

    private suspend fun scanAndCollectBLEDevices() {
        try {
            bleScanRepository.startScan()
            // Collection runs until the job is cancelled or the flow completes; null emissions are
            // dropped and each result in a batch is added to scanRecords.
            bleScanRepository.getScanResults()
                .filterNotNull()
                .collect {
                    for (scanResult in it) {
                        scanRecords.add(scanResult)
                    }
                }
        } finally {
            // Stop scanning even when the collecting job has been cancelled.
            withContext(NonCancellable) {
                bleScanRepository.stopScan()
            }
        }
    }

    fun startScan(scope: CoroutineScope) {
        // Cancel the previous collector before clearing, so only one job feeds scanRecords.
        job?.cancel()
        scanRecords.clear()
        Timber.i("BLEScanReport : StartScan")
        job = scope.launch { scanAndCollectBLEDevices() }
    }

    fun stopScan() {
        job?.cancel()
        Timber.i("BLEScanReport : stopScan")
        // Stops the scanner directly as well, so scanning also stops when no job was running.
        bleScanRepository.stopScan()
    }

    suspend fun uploadReport(rideId: String, reportType: BLEScanReport.ReportType) {
        // Uses records gathered since the last startScan; they are not cleared here, so a second
        // upload resends them.
        val report = createReport(rideId, reportType)
        Timber.i("BLEScanReport : uploadReport ${report.toMap()}")
        bleScanReportClient.uploadReport(report)
    }
}
