/*
 * Unlocks a device through the mobileApiDevice-unlock callable and returns its response. The
 * UnlockRequestBody is encoded and reparsed by services.json into a JsonObject, then flattened
 * with toPlainMap, so the sent keys follow the serializer's names, including those for nested
 * unlockRequest fields.
 */
package app.payment

import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.jsonObject
import app.camera.ui.toPlainMap
import location.ApiService
import functions.FunctionsResponse
import sc.luup.luup_android.coroutine.DeviceService

suspend fun unlockDevice(services: ApiService, serialNumber: String, unlockRequest: UnlockRequest): FunctionsResponse {
    return try {
        val requestBody = DeviceService.UnlockRequestBody(
            serialNumber = serialNumber,
            unlockRequest = unlockRequest,
        )
        val jsonObj = services.json.parseToJsonElement(services.json.encodeToString(requestBody)).jsonObject
        val data = jsonObj.toPlainMap()

        services.functions.callable("mobileApiDevice-unlock")
            .call(data).await()
    } catch (e: FirebaseFunctionsException) {
        // Encoding errors are not caught here and propagate unchanged.
        throw e.toCommonException()
    }
}
