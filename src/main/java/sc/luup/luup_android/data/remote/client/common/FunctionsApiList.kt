/*
 * Holds one shared set of typed callable-function clients, each built by createAPI from the same
 * FirebaseFunctions instance and the Json qualified by JsonCoerceInputValuesTrue.
 */
package sc.luup.luup_android.data.remote.client.common

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import sc.luup.luup_android.core.entity.ble.report.BLEScanReport
import sc.luup.luup_android.core.util.Mappable
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue

@Singleton
class FunctionsApiList @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
) {

    /**
     * Sends BLE scan reports with their metadata; the reply decodes as Result<Unit>, so only
     * success or failure matters.
     */
    val bleScanReportSend: FunctionsApi<BLEScanReport.ReportsWithMetaData, Unit> =
        createAPI("mobileApiVehicleBLEScanReport-send")

    private fun <RequestType : Mappable, ResponseType> createAPI(
        endPoint: String,
    ): FunctionsApi<RequestType, ResponseType> = FunctionsApi(
        endPoint = endPoint,
        functions = functions,
        json = json,
    )
}
