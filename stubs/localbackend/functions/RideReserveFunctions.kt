// Stand-in for the backend's RideReserve callables (see CallableRegistry.kt): a reservation is a
// ride document (users/{uid}/rides/{id}) with isReserving true and an expiry; the vehicle's
// reservedPortId marks it taken ("-" for a vehicle standing outside a port).
package localbackend.functions

import com.google.firebase.Timestamp
import com.google.firebase.functions.FirebaseFunctionsException.Code

object RideReserveFunctions {
    private const val DEFAULT_RESERVATION_MINUTES = 10

    fun create(call: Call): Any? {
        val device = requireDevice(call.requireString("serialNumber"))
        call.checkCanRide(device.data)
        if (call.currentRide() != null) fail(Code.FAILED_PRECONDITION, "You already have a ride or a reservation.")
        call.checkDeviceFree(device, null)
        val endPortId = call.string("endPortId").orEmpty()
        if (endPortId.isNotEmpty() && portByPortId(endPortId) == null) fail(Code.NOT_FOUND, "The destination port was not found.")
        val minutes = (Db.get("config/ride")?.get("reservationMinutes") as? Number)?.toInt() ?: DEFAULT_RESERVATION_MINUTES
        val startPortId = device.data["locatePortId"] as? String ?: ""
        val rideId = Db.newId("users/${call.uid}/rides")
        Db.set(
            "users/${call.uid}/rides/$rideId",
            mapOf(
                "deviceId" to device.id,
                "deviceSerialNumber" to device.data["serialNumber"],
                "deviceType" to device.data["deviceType"],
                "startPortId" to startPortId,
                "endPortId" to endPortId,
                "isReserving" to true,
                "onGoing" to false,
                "paymentCompleted" to true,
                "canChangeDestination" to true,
                "reservedAt" to now(),
                "expiresAt" to Timestamp(now().seconds + minutes * 60L, 0),
            ),
        )
        Db.update("users/${call.uid}", mapOf("currentRideId" to rideId))
        Db.update(device.path, mapOf("reservedPortId" to startPortId.ifEmpty { "-" }))
        recountPort(startPortId)
        return emptyMap<String, Any?>()
    }

    fun cancel(call: Call): Any? {
        val ride = call.currentRide()?.takeIf { it.data["isReserving"] == true }
            ?: fail(Code.FAILED_PRECONDITION, "You have no reservation.")
        call.releaseReservation(ride)
        return emptyMap<String, Any?>()
    }
}
