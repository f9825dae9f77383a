// Stand-in for the backend's RideRiding callable (see CallableRegistry.kt).
package localbackend.functions

import com.google.firebase.functions.FirebaseFunctionsException.Code

object RideRidingFunctions {

    /** Sets a new destination port on the caller's ride, where the ride allows it. */
    fun updateDestinationPort(call: Call): Any? {
        val ride = call.currentRide()?.takeIf { it.data["isReserving"] != true } ?: fail(Code.FAILED_PRECONDITION, "You are not riding.")
        if (ride.data["canChangeDestination"] == false) fail(Code.FAILED_PRECONDITION, "The destination of this ride cannot be changed.")
        val port = portByPortId(call.requireString("destinationPortId")) ?: fail(Code.NOT_FOUND, "The destination port was not found.")
        if (port.data["isAvailable"] == false) fail(Code.FAILED_PRECONDITION, "The destination port is closed.")
        Db.update(ride.path, mapOf("endPortId" to port.data["portId"]))
        return emptyMap<String, Any?>()
    }
}
