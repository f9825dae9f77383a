/*
 * Locks a device through the mobileApiDevice-lock callable and returns its response. The request
 * is built as a DeviceService.LockRequestBody, encoded and reparsed by services.json into a
 * JsonObject, then flattened with toPlainMap, so the sent keys follow the serializer's field
 * names.
 */
package app.payment

import app.camera.ui.toPlainMap
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import functions.FunctionsResponse
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.jsonObject
import location.ApiService
import sc.luup.luup_android.coroutine.DeviceService

suspend fun lockDevice(services: ApiService, serialNumber: String, rideEvent: RideEventType?): FunctionsResponse {
    return try {
        val requestBody = DeviceService.LockRequestBody(
            serialNumber = serialNumber,
            rideId = rideEvent?.rideId,
        )
        val jsonObj = services.json.parseToJsonElement(services.json.encodeToString(requestBody)).jsonObject
        val data = jsonObj.toPlainMap()

        services.functions.callable("mobileApiDevice-lock")
            .call(data).await()
    } catch (e: FirebaseFunctionsException) {
        // Only FirebaseFunctionsException is converted; serialization failures propagate
        // unchanged.
        throw e.toCommonException()
    }
}
