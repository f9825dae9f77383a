// Stand-in for the backend's Device callables (see CallableRegistry.kt): the vehicle is the
// devices document; locking and unlocking set its isLocked flag, as the vehicle would report it.
package localbackend.functions

import com.google.firebase.firestore.GeoPoint
import com.google.firebase.functions.FirebaseFunctionsException.Code

object DeviceFunctions {

    /** Only the rider of the vehicle's current ride may lock or unlock it. */
    private fun Call.ridersDevice(): Record {
        val device = requireDevice(requireString("serialNumber"))
        val ride = currentRide()
        if (ride == null || ride.data["isReserving"] == true || ride.data["deviceSerialNumber"] != device.data["serialNumber"]) {
            fail(Code.PERMISSION_DENIED, "This vehicle is not in your ride.")
        }
        return device
    }

    fun lock(call: Call): Any? {
        Db.update(call.ridersDevice().path, mapOf("isLocked" to true))
        return emptyMap<String, Any?>()
    }

    fun unlock(call: Call): Any? {
        Db.update(call.ridersDevice().path, mapOf("isLocked" to false))
        return emptyMap<String, Any?>()
    }

    /** Where the vehicle last reported itself (its location and locationAccuracy in metres). */
    fun searchLocation(call: Call): Any? {
        val device = deviceBySerial(call.requireString("serialNumber"))
            ?: return mapOf("found" to false, "errorReason" to "notFound")
        val location = device.data["location"] as? GeoPoint
            ?: return mapOf("found" to false, "errorReason" to "noLocation")
        return mapOf(
            "found" to true,
            "iotLocation" to mapOf(
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "accuracyRadius" to ((device.data["locationAccuracy"] as? Number)?.toDouble() ?: 0.0),
            ),
        )
    }

    fun getLiabilityInsuranceCertificate(call: Call): Any? {
        val device = requireDevice(call.requireString("serialNumber"))
        val url = device.data["liabilityInsuranceCertificate"] as? String
        if (url.isNullOrEmpty()) fail(Code.NOT_FOUND, "This vehicle has no insurance certificate.")
        return mapOf("url" to url)
    }
}
