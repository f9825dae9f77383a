package ekyccontrol

import android.content.Context
import android.os.Handler
import android.os.Looper
import asia.liquidinc.ekyc.applicant.external.LiquidProcessingResultCallback
import asia.liquidinc.ekyc.applicant.external.result.LiquidChipIdentificationResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidDocumentVerificationResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResultStatus
import ekyclog.ResultStore
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The verification SDK's settings (the access token of the application the backend issued) and
 * the last result each of its screens left. The verification server's address is a setting: the
 * "ekyc.origin" system property.
 */
class ConfigHolder(val context: Context, val resultStore: ResultStore) {
    var accessToken: String? = null
    var termsResult: LiquidProcessingResult? = null
    var documentResult: LiquidDocumentVerificationResult? = null
    var chipResult: LiquidChipIdentificationResult? = null

    /** The SDK's worker: server calls run here, their results go back on the main thread. */
    val scheduler: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Activates the application on the verification server: the documents taken so far are sent
     * for review under the access token. The callback gets the outcome on the main thread.
     */
    fun activate(callback: LiquidProcessingResultCallback) {
        val token = accessToken
        scheduler.execute {
            val result = if (token == null) {
                LiquidProcessingResult(LiquidProcessingResultStatus.SESSION_TIMEOUT, "SE10001")
            } else {
                post("activate", token)
            }
            Handler(Looper.getMainLooper()).post { callback.onComplete(result) }
        }
    }

    private fun post(path: String, token: String): LiquidProcessingResult {
        val origin = System.getProperty("ekyc.origin")
            ?: return LiquidProcessingResult(LiquidProcessingResultStatus.COMMUNICATION_FAILURE, "SE20001")
        return try {
            val connection = URL(URL(origin), path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.setRequestProperty("Authorization", "Bearer $token")
                connection.doOutput = true
                connection.outputStream.use { it.write(ByteArray(0)) }
                when (connection.responseCode) {
                    200 -> LiquidProcessingResult(LiquidProcessingResultStatus.SUCCESS)
                    401 -> LiquidProcessingResult(LiquidProcessingResultStatus.SESSION_TIMEOUT, "SE10001")
                    503 -> LiquidProcessingResult(LiquidProcessingResultStatus.MAINTENANCE, "SE30001")
                    else -> LiquidProcessingResult(LiquidProcessingResultStatus.ERROR, "SE90000")
                }
            } finally {
                connection.errorStream?.close()
                connection.disconnect()
            }
        } catch (e: IOException) {
            resultStore.logError("ActivateError", e.toString())
            LiquidProcessingResult(LiquidProcessingResultStatus.COMMUNICATION_FAILURE, "SE20001")
        }
    }
}
