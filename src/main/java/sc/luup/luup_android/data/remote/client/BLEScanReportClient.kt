/*
 * Uploads a BLE scan report bundle through the bleScanReportSend entry of FunctionsApiList. The
 * call runs on the injected IO dispatcher, and its Result is returned to the caller as is.
 */
package sc.luup.luup_android.data.remote.client

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.ble.report.BLEScanReport
import sc.luup.luup_android.data.remote.client.common.FunctionsApiList
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class BLEScanReportClient @Inject constructor(
    private val functionsApiList: FunctionsApiList,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends the caller until the call completes.
     */
    suspend fun uploadReport(
        bleScanReport: BLEScanReport.ReportsWithMetaData
    ): Result<Unit> = withContext(ioDispatcher) {
        functionsApiList.bleScanReportSend.call(bleScanReport)
    }

}
