/*
 * Runs the report through service.json with the ReportsWithMetaData serializer and o.i, turns it
 * into a plain map, logs the full map and passes it to the mobileApiVehicleBLEScanReport-send
 * callable. The value from m(null) is discarded.
 */
package app.remote

import app.payment.ApiDependencies
import ble.ReportsWithMetaData
import eh.m
import nn.d_2
import Sg.o

internal class BleScanReportUploadContinuation(
    private val service: ApiDependencies,
    private val report: ReportsWithMetaData,
) {
    suspend fun run() {
        val element = o.i(
            service.json.d(
                service.json.c(
                    ReportsWithMetaData.serializer(),
                    report,
                ),
            ),
        )
        val requestMap = element.toPlainMap()
        d_2.a.g("BLEScanReport : uploadReport $requestMap")

        service.functions
            .a("mobileApiVehicleBLEScanReport-send")
            .g(requestMap)
            .m(null)
    }
}
