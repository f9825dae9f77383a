// The backend's rules over the app's own collections, shared by the stand-in callable handlers
// (see CallableRegistry.kt): devices by serial number, ports by portId, the caller's current ride,
// the checks before a ride, and the port counts the map shows.
package localbackend.functions

import com.google.firebase.Timestamp
import com.google.firebase.functions.FirebaseFunctionsException.Code

const val ERROR_CREDIT_CARD_NOT_REGISTERED = 100004
const val ERROR_UNPAID = 100005
const val ERROR_REMOTE = 100006
const val ERROR_PREPARE = 100007
const val ERROR_PAYMENT_ALREADY_COMPLETED = 100008
const val ERROR_DEVICE_NOT_FOUND_AT_RESERVED_DEPARTURE_PORT = 100009
const val ERROR_COUPON_REGISTER = 100052

/** Device types 4 and 5 are kickboards, 6 a cycle (as the app reads them). */
fun isKickboard(device: Map<String, Any?>) = (device["deviceType"] as? Number)?.toLong() != 6L

class Record(val id: String, val path: String, val data: Map<String, Any?>)

fun deviceBySerial(serialNumber: String): Record? =
    Db.list("devices").firstOrNull { it.second["serialNumber"] == serialNumber }
        ?.let { (id, data) -> Record(id, "devices/$id", data) }

fun requireDevice(serialNumber: String): Record =
    deviceBySerial(serialNumber) ?: fail(Code.NOT_FOUND, "Vehicle $serialNumber was not found.")

fun portByPortId(portId: String?): Record? =
    if (portId.isNullOrEmpty()) null
    else Db.list("ports").firstOrNull { it.second["portId"] == portId }?.let { (id, data) -> Record(id, "ports/$id", data) }

/** The caller's current ride (users/{uid}.currentRideId); a reservation past its expiry is cancelled first. */
fun Call.currentRide(): Record? {
    val rideId = user["currentRideId"] as? String
    if (rideId.isNullOrEmpty()) return null
    val path = "users/$uid/rides/$rideId"
    val ride = Db.get(path) ?: return null
    val expiresAt = ride["expiresAt"] as? Timestamp
    if (ride["isReserving"] == true && expiresAt != null && expiresAt < now()) {
        releaseReservation(Record(rideId, path, ride))
        return null
    }
    return Record(rideId, path, ride)
}

/** Drops a reservation: the ride record goes, the vehicle is free again. */
fun Call.releaseReservation(ride: Record) {
    Db.delete(ride.path)
    Db.update("users/$uid", mapOf("currentRideId" to ""))
    (ride.data["deviceSerialNumber"] as? String)?.let(::deviceBySerial)?.let { device ->
        Db.update(device.path, mapOf("reservedPortId" to ""))
        recountPort(device.data["locatePortId"] as? String)
    }
}

/** The checks before any ride: nothing unpaid, a card on file, and for kickboards the preparation steps. */
fun Call.checkCanRide(device: Map<String, Any?>) {
    if (Db.list("users/$uid/rides").any { it.second["paymentCompleted"] == false }) {
        failWithCode(ERROR_UNPAID, "Unpaid ride", "Please pay for your previous ride first.")
    }
    if ((user["paymentMethodId"] as? String).isNullOrEmpty()) {
        failWithCode(ERROR_CREDIT_CARD_NOT_REGISTERED, "No credit card", "Please register a credit card first.")
    }
    if (isKickboard(device) && preparationStatus().containsValue(false)) {
        failWithCode(ERROR_PREPARE, "Preparation needed", "Please finish the preparation steps before riding a kickboard.")
    }
}

/** The steps a user completes before riding a kickboard, as the menu shows them. */
fun Call.preparationStatus(): Map<String, Boolean> = mapOf(
    "creditCardCompleted" to !(user["paymentMethodId"] as? String).isNullOrEmpty(),
    "cyraVanCompleted" to (user["cyraVanCompleted"] == true),
    "trafficRuleCompleted" to (user["trafficRuleCompleted"] == true),
)

/** A device that is not free for the caller: switched off, riding, or reserved by someone else. */
fun Call.checkDeviceFree(device: Record, ownReservation: Record?) {
    val reservedByCaller = ownReservation?.data?.get("deviceSerialNumber") == device.data["serialNumber"]
    if (device.data["isAvailable"] == false || (!(device.data["reservedPortId"] as? String).isNullOrEmpty() && !reservedByCaller)) {
        fail(Code.FAILED_PRECONDITION, "This vehicle is not available now.")
    }
}

/** Keeps a port's vehicle counts in step with the devices standing there. */
fun recountPort(portId: String?) {
    val port = portByPortId(portId) ?: return
    val standing = Db.list("devices").map { it.second }.filter { it["locatePortId"] == portId }
    val free = standing.filter { it["isAvailable"] != false && (it["reservedPortId"] as? String).isNullOrEmpty() }
    val counts = mutableMapOf<String, Any?>(
        "availableDeviceCount" to free.size,
        "availableKickboardCount" to free.count(::isKickboard),
    )
    (port.data["maximumDeviceCount"] as? Number)?.let { counts["returnableDeviceCount"] = maxOf(0, it.toInt() - standing.size) }
    Db.update(port.path, counts)
}

/** A vehicle kind's tariff, from fares/{kickboard|cycle}: a first fare covering some minutes, then a price a minute (yen). */
class Fare(val firstFare: Int, val firstMinutes: Int, val perMinute: Int) {
    fun total(minutes: Int): Int = firstFare + maxOf(0, minutes - firstMinutes) * perMinute
}

fun fareFor(deviceType: Any?): Fare {
    val kind = if ((deviceType as? Number)?.toLong() == 6L) "cycle" else "kickboard"
    val doc = Db.get("fares/$kind").orEmpty()
    fun int(key: String) = (doc[key] as? Number)?.toInt() ?: 0
    return Fare(int("firstFareValue"), int("firstFareMinutes"), int("perMinuteValue"))
}
