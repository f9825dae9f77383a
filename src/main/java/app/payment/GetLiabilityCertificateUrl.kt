/*
 * Asks the mobileApiDevice-getLiabilityInsuranceCertificate callable for a serial number's
 * certificate and returns the url from the response map.
 */
package app.payment

import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import location.ApiService

suspend fun getLiabilityCertificateUrl(services: ApiService, serialNumber: String): String {
    return try {
        val data = services.functions.callable("mobileApiDevice-getLiabilityInsuranceCertificate")
            .call(
                mapOf(
                    "serialNumber" to serialNumber,
                )
            ).await().data as Map<*, *>
        // A missing or non-string url fails this cast, and that exception escapes the
        // FirebaseFunctionsException catch.
        data["url"] as String
    } catch (e: FirebaseFunctionsException) {
        throw e.toCommonException()
    }
}
