// Stand-in for the backend's RideStart callables (see CallableRegistry.kt): reading a vehicle's
// QR code, the screen just before a ride, the start itself (the reservation, if any, becomes the
// ride; otherwise a new ride document is made), and the prohibited-area guides for the route.
package localbackend.functions

import com.google.firebase.firestore.GeoPoint
import com.google.firebase.functions.FirebaseFunctionsException.Code

object RideStartFunctions {
    private const val DEFAULT_NEARBY_METERS = 100.0

    fun readDevice(call: Call): Any? {
        val device = requireDevice(call.requireString("serialNumber"))
        call.checkCanRide(device.data)
        val reservation = call.currentRide()?.takeIf { it.data["isReserving"] == true }
        call.checkDeviceFree(device, reservation)
        val destination = (reservation?.data?.get("endPortId") as? String).orEmpty()
        return mapOf(
            "deviceId" to device.id,
            "serialNumber" to device.data["serialNumber"],
            "portName" to (portByPortId(device.data["locatePortId"] as? String)?.data?.get("name") ?: ""),
            "buttonText" to if (destination.isEmpty()) "Set destination" else "Next",
            "shouldSetDestination" to destination.isEmpty(),
            "deviceType" to ((device.data["deviceType"] as? Number)?.toInt() ?: 0),
            "destinationPortId" to destination,
        )
    }

    fun proceedJustBeforeRide(call: Call): Any? {
        val device = requireDevice(call.requireString("serialNumber"))
        call.checkCanRide(device.data)
        val reservation = call.currentRide()?.takeIf { it.data["isReserving"] == true }
        call.checkDeviceFree(device, reservation)
        val startPort = portByPortId(device.data["locatePortId"] as? String)
        val endPort = portByPortId(call.string("endPortId")) ?: fail(Code.NOT_FOUND, "The destination port was not found.")
        if (endPort.data["isAvailable"] == false) fail(Code.FAILED_PRECONDITION, "The destination port is closed.")
        if (call.bool("fromCamera") != true) call.checkNearby(device, startPort)
        val fare = fareFor(device.data["deviceType"])
        val finishedRides = Db.list("users/${call.uid}/rides").count { it.second["finishedAt"] != null }
        val config = Db.get("config/ride").orEmpty()
        return mapOf(
            "startPort" to mapOf("id" to (startPort?.data?.get("portId") ?: "-"), "name" to startPort?.data?.get("name")),
            "guideUrl" to config["guideUrl"],
            "contentUrlBeforeRide" to (config["contentUrlBeforeRide"] ?: ""),
            "device" to mapOf(
                "serialNumber" to device.data["serialNumber"],
                "bikePower" to device.data["bikePower"],
                "deviceId" to device.id,
                "isKickboard" to isKickboard(device.data),
            ),
            "endPort" to mapOf("id" to endPort.data["portId"], "name" to endPort.data["name"]),
            "pricing" to mapOf(
                "firstFareLabel" to "First ${fare.firstMinutes} min",
                "firstFareValue" to "¥${fare.firstFare}",
                "rideDurationFareLabel" to "Then per minute",
                "rideDurationFareValue" to "¥${fare.perMinute}",
                "fareLabel" to "Fare",
            ),
            "isFirstRide" to (finishedRides == 0),
        )
    }

    /** The caller must be near the vehicle (its reported location, else its port) unless they scanned its code. */
    private fun Call.checkNearby(device: Record, port: Record?) {
        val user = point("latitude", "longitude") ?: return
        val vehicle = device.data["location"] as? GeoPoint ?: port?.data?.get("location") as? GeoPoint ?: return
        val limit = (Db.get("config/ride")?.get("nearbyMeters") as? Number)?.toDouble() ?: DEFAULT_NEARBY_METERS
        if (distanceMeters(user, vehicle) > limit) {
            failWithCode(ERROR_REMOTE, "Vehicle not nearby", "Please scan the QR code on the vehicle.")
        }
    }

    fun rideStart(call: Call): Any? {
        val device = requireDevice(call.requireString("serialNumber"))
        call.checkCanRide(device.data)
        val current = call.currentRide()
        if (current != null && current.data["isReserving"] != true) fail(Code.FAILED_PRECONDITION, "You are already riding.")
        call.checkDeviceFree(device, current)
        if (current != null && current.data["deviceSerialNumber"] != device.data["serialNumber"]) {
            fail(Code.FAILED_PRECONDITION, "You have reserved another vehicle.")
        }
        val startPortId = device.data["locatePortId"] as? String ?: ""
        if (current != null && (current.data["startPortId"] as? String).orEmpty() != startPortId) {
            failWithCode(ERROR_DEVICE_NOT_FOUND_AT_RESERVED_DEPARTURE_PORT, "Vehicle moved", "The reserved vehicle is no longer at the reserved port.")
        }
        val endPortId = call.string("endPortId").orEmpty()
        if (endPortId.isNotEmpty() && portByPortId(endPortId) == null) fail(Code.NOT_FOUND, "The destination port was not found.")
        val rideId = current?.id ?: Db.newId("users/${call.uid}/rides")
        val ride = mapOf(
            "deviceId" to device.id,
            "deviceSerialNumber" to device.data["serialNumber"],
            "deviceType" to device.data["deviceType"],
            "startPortId" to startPortId,
            "endPortId" to endPortId,
            "isReserving" to false,
            "onGoing" to true,
            "paymentCompleted" to true,
            "canChangeDestination" to true,
            "startedAt" to now(),
            "routePoints" to (call.point("lat", "lng")?.let { listOf(mapOf("location" to it, "timeStamp" to now())) } ?: emptyList()),
        )
        Db.set("users/${call.uid}/rides/$rideId", ride)
        Db.update("users/${call.uid}", mapOf("currentRideId" to rideId))
        Db.update(device.path, mapOf("locatePortId" to "", "reservedPortId" to "", "isLocked" to false, "isAvailable" to false))
        recountPort(startPortId)
        return emptyMap<String, Any?>()
    }

    /** The guides (prohibitionGuides collection) for the cities of the start and end ports, in the caller's language. */
    fun showProhibitedAreasBeforeRide(call: Call): Any? {
        val cities = listOf(call.string("startPortId"), call.string("endPortId"))
            .mapNotNull { portByPortId(it)?.data?.get("cityId") as? String }.toSet()
        val selected = Db.list("prohibitionGuides")
            .filter { (_, guide) -> (guide["cityId"] as? String)?.let { it in cities } ?: true }
            .filter { (_, guide) -> (guide["lang"] as? String)?.let { it == call.string("lang") } ?: true }
            .sortedBy { it.first }
        val guides = selected.map { (id, guide) -> jsonValue(mapOf("prohibitionGuideId" to id) + guide.without("cityId", "lang", "noticeId")) }
        val noticeId = selected.firstNotNullOfOrNull { it.second["noticeId"] as? String }
        return mapOf("prohibitionNoticeId" to noticeId, "prohibitionGuides" to guides)
    }
}
