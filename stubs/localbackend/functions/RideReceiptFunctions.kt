// Stand-in for the backend's RideReceipt callable (see CallableRegistry.kt): a receipt request for
// the caller's finished and paid rides, kept in users/{uid}/receipts (no mail is sent).
package localbackend.functions

import com.google.firebase.firestore.FieldValue
import com.google.firebase.functions.FirebaseFunctionsException.Code

object RideReceiptFunctions {

    fun issueReceipt(call: Call): Any? {
        val name = call.requireString("name")
        val email = call.requireString("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(Code.INVALID_ARGUMENT, "The e-mail address is not valid.")
        val rideIds = (call.data["rideId"] as? List<*>)?.filterIsInstance<String>().orEmpty()
        if (rideIds.isEmpty()) fail(Code.INVALID_ARGUMENT, "rideId is required")
        rideIds.forEach { rideId ->
            val ride = Db.get("users/${call.uid}/rides/$rideId") ?: fail(Code.NOT_FOUND, "Ride not found")
            if (ride["finishedAt"] == null || ride["paymentCompleted"] != true) fail(Code.FAILED_PRECONDITION, "This ride has no receipt yet.")
        }
        Db.set(
            "users/${call.uid}/receipts/${Db.newId("users/${call.uid}/receipts")}",
            mapOf("name" to name, "email" to email, "rideIds" to rideIds, "issuedAt" to FieldValue.serverTimestamp()),
        )
        return emptyMap<String, Any?>()
    }
}
