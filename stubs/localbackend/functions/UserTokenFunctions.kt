// Stand-in for the backend's UserToken callable (see CallableRegistry.kt).
package localbackend.functions

import com.google.firebase.firestore.FieldValue
import com.google.firebase.functions.FirebaseFunctionsException.Code

object UserTokenFunctions {

    /** Adds a push token of the given kind to the user's tokens; only the user themself may register one. */
    fun registUserToken(call: Call): Any? {
        val userId = call.requireString("userId")
        if (userId != call.uid) fail(Code.PERMISSION_DENIED, "PERMISSION_DENIED")
        call.user
        val kind = call.string("kind") ?: "fcm"
        Db.update("users/$userId", mapOf("${kind}Tokens" to FieldValue.arrayUnion(call.requireString("token"))))
        return emptyMap<String, Any?>()
    }
}
