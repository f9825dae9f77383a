// Stand-in for the backend's Registration callables (see CallableRegistry.kt).
package localbackend.functions

import com.google.firebase.firestore.FieldValue

object RegistrationFunctions {

    /** Keeps the app install's device details (mobileDevices/{userDeviceID}), with the caller when signed in. */
    fun postMobileDeviceInfo(call: Call): Any? {
        val deviceId = call.requireString("userDeviceID")
        Db.set(
            "mobileDevices/$deviceId",
            call.data + mapOf("uid" to call.callerUid, "updatedAt" to FieldValue.serverTimestamp()),
        )
        return emptyMap<String, Any?>()
    }

    /** The sign-up survey question set in config/registrationSurvey ({item}); none gives an empty answer and the app skips it. */
    fun survey(call: Call): Any? = Db.get("config/registrationSurvey")?.let { jsonValue(it) } ?: emptyMap<String, Any?>()
}
