/*
 * Calls a Firebase callable function with the ride start parameters and turns its map result into
 * ProceedJustBeforeRide. The steps run in a fixed order: the function result is fetched,
 * startPortId is adjusted, the map is serialized with JSONObject, and the string is decoded with
 * the Json held by GeoHashPortsUseCase. A failure at each stage is rethrown as an app-specific
 * exception.
 */
package app.remote2

import android.location.Location
import app.location.GeoHashPortsUseCase
import app.model.ProceedJustBeforeRide
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import sc.luup.luup_android.core.entity.JsonParsingFailureException

/**
 * 外部サービス呼び出しクラス: データ取得とフォーマット変換を担当します。
 */
class ProceedRideStartCall(
    private val geoHashPortsUseCase: GeoHashPortsUseCase,
    private val serialNumber: String,
    private val endPortId: String,
    private val location: Location,
    private val fromCamera: Boolean
) {
    /**
     * 外部サービスを呼び出し、生のデータをフォーマットし、[ProceedJustBeforeRide] に変換します。
     */
    suspend operator fun invoke(): ProceedJustBeforeRide {
        val rawData = try {
            // 外部サービスからデータを取得 (Cloud Functions呼び出し)
            val functions = geoHashPortsUseCase.functions
            val callable = functions.getHttpsCallable("mobileApiRideStart-proceedJustBeforeRide")
            val parameters = mapOf(
                "serialNumber" to serialNumber,
                "endPortId" to endPortId,
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "fromCamera" to fromCamera
            )
            // await suspends until the callable task completes; only FirebaseFunctionsException is
            // converted, and any other failure propagates unchanged.
            callable.call(parameters).await()
        } catch (e: FirebaseFunctionsException) {
            // FirebaseFunctionsExceptionをアプリ共通の例外に変換してスロー
            throw toCommonException(e)
        }

        // 取得したデータをJSONパース前の生データとして抽出
        val mutableData = (rawData.data as Map<*, *>).toMutableMap()
        
        // startPortId に "-" が含まれる場合は空文字にする
        if (mutableData["startPortId"] is String) {
            // Only a String value is checked, so a missing or non-string startPortId passes
            // through untouched; for example "A-1" becomes "" while "A1" is kept.
            val startPortId = mutableData["startPortId"] as String
            if (startPortId.contains("-")) {
                mutableData["startPortId"] = ""
            }
        }

        val json = geoHashPortsUseCase.json
        val rawDataString = try {
            // JSONObject also converts nested maps and lists from the function result; if
            // conversion fails, the map's toString is kept as the raw data for diagnosis.
            JSONObject(mutableData).toString()
        } catch (e: Exception) {
            throw JsonParsingFailureException(
                message = "Failed to convert data to JSON string",
                rawData = mutableData.toString()
            ).apply {
                // The stack trace is copied from the original error so the report points at the
                // failing conversion and not at this throw.
                stackTrace = e.stackTrace
            }
        }

        // A SerializationException, such as a missing required field or a type mismatch, is
        // wrapped with the exact JSON string that failed to decode.
        return try {
            // JSON文字列を ProceedJustBeforeRide にデコード
            json.decodeFromString(ProceedJustBeforeRide.serializer(), rawDataString)
        } catch (e: SerializationException) {
            throw JsonParsingFailureException(
                message = "JSON parse error: ${e.message}",
                rawData = rawDataString
            ).apply {
                stackTrace = e.stackTrace
            }
        }
    }
}
