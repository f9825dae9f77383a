/*
 * Submits an applicant to the mobileApiLiquid-submit callable and returns the string under the
 * reply's result key. An INTERNAL failure is retried by building a fresh instance with retryCount
 * plus one on the gateway's IO dispatcher; other failures, or any failure once retryCount reaches
 * 2, become the app's common exception.
 */
package app.data.remote

import app.document.DocumentType
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import nn.d_2
import sc.luup.luup_android.core.entity.LiquidSubmitRetryException

/**
 * Calls the "mobileApiLiquid-submit" Cloud Function with retry on INTERNAL error.
 */
class LiquidSubmitWithRetry(
  private val gateway: CloudFunctionsGateway,
  private val applicantId: String,
  private val retryCount: Int,
  private val docType: DocumentType,
) {
  suspend operator fun invoke(): String {
    try {
      val functions = gateway.functions
        .getHttpsCallable("mobileApiLiquid-submit")
        .call(mapOf("applicantId" to applicantId))
      val data = functions.await().data as Map<*, *>
      return data["result"] as String
    } catch (e: FirebaseFunctionsException) {
      val msg = e.message
      // With a starting count of 0, only the attempts at 0 and 1 may retry, so at most three calls
      // are made before the error is thrown.
      if (msg != "INTERNAL" || retryCount >= 2) {
        throw e.toCommonException()
      }
      d_2.a.d(
        LiquidSubmitRetryException(
          "documentType: ${docType.value} , applicantId: $applicantId , retryCount: $retryCount"
        )
      )
      return withContext(gateway.ioDispatcher) {
        LiquidSubmitWithRetry(gateway, applicantId, retryCount + 1, docType).invoke()
      }
    }
  }
}
