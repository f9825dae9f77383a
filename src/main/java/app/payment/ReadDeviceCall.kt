/*
 * Reads ride-start details for a device from the mobileApiRideStart-readDevice callable and maps
 * the untyped response into a ReadDevice. Required fields use unchecked casts, so a missing or
 * mistyped field throws outside the Firebase catch.
 */
package app.payment

import app.model.Coordinates
import app.model.CycleDevice
import app.model.KickboardDevice
import app.model.KickboardItem
import app.model.ReadDevice
import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import location.ApiService

suspend fun readDevice(services: ApiService, serialNumber: String, location: Coordinates?): ReadDevice {
    try {
        val result = services.functions.callable("mobileApiRideStart-readDevice")
            .call(
                mapOf(
                    "serialNumber" to serialNumber,
                    "lat" to location?.latitude,
                    "lng" to location?.longitude,
                )
            ).await()

        val map = result.data as Map<*, *>
        return ReadDevice(
            deviceId = map["deviceId"] as String,
            serialNumber = map["serialNumber"] as String,
            portName = map["portName"] as String,
            buttonText = map["buttonText"] as String,
            shouldSetDestination = map["shouldSetDestination"] as Boolean,
            vehicleType = when ((map["deviceType"] as Int).toLong()) {
                KickboardItem.KICKBOARD.vehicleId -> KickboardItem.KICKBOARD.vehicleType
                KickboardDevice.KICKBOARD_DEVICE.vehicleId -> KickboardDevice.KICKBOARD_DEVICE.vehicleType
                CycleDevice.CYCLE_DEVICE.vehicleId -> CycleDevice.CYCLE_DEVICE.vehicleType
                else -> throw IllegalStateException("Unknown device value")
            },
            destinationPortId = (map["destinationPortId"] as String?).orEmpty()
        )
    } catch (e: FirebaseFunctionsException) {
        throw e.toCommonException()
    }
}
