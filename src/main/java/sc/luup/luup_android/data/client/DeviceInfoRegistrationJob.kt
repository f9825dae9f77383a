/*
 * Sends one device's install id, model, OS version and push token, plus a fixed version string, to
 * a Firebase callable function and returns the function's raw result.
 */
package sc.luup.luup_android.data.client

import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.tasks.await
import app.payment.FunctionsApiClient

class DeviceInfoRegistrationJob(
    private val installId: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val pushToken: String,
    private val apiClient: FunctionsApiClient,
) {
    /**
     * Suspends until the callable's Task completes through await; nothing here catches errors, so
     * a failed call throws to the caller instead of returning a result.
     */
    suspend fun register(): HttpsCallableResult {
        val requestData = RegistrationClient.RegistrationRequestData(
            installId,
            deviceModel,
            "1.107.0",
            osVersion,
            pushToken,
        )
        val json = apiClient.json
        // The request goes through its JSON form into a plain value the callable accepts
        return apiClient.functions
            .getHttpsCallable("mobileApiRegistration-postMobileDeviceInfo")
            .call(G.d_2.F(Sg.o.i(json.d(json.c(RegistrationClient.RegistrationRequestData.serializer(), requestData)))))
            .await()
    }
}
