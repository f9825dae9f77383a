// Stand-in for the backend's Liquid callables (the identity check before riding a kickboard; see
// CallableRegistry.kt): an application is a liquidApplicants document; submitting it completes
// the caller's check (users/{uid}.cyraVanCompleted), as no reviewer exists on this machine.
package localbackend.functions

import com.google.firebase.firestore.FieldValue
import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.util.UUID

object LiquidFunctions {

    fun apply(call: Call): Any? {
        call.user
        val applicantId = Db.newId("liquidApplicants")
        val token = UUID.randomUUID().toString()
        Db.set("liquidApplicants/$applicantId", mapOf("uid" to call.uid, "token" to token, "status" to "applied", "appliedAt" to FieldValue.serverTimestamp()))
        return mapOf("token" to token, "applicantId" to applicantId)
    }

    fun submit(call: Call): Any? {
        val applicantId = call.requireString("applicantId")
        val applicant = Db.get("liquidApplicants/$applicantId") ?: fail(Code.NOT_FOUND, "Application not found")
        if (applicant["uid"] != call.uid) fail(Code.PERMISSION_DENIED, "PERMISSION_DENIED")
        Db.update("liquidApplicants/$applicantId", mapOf("status" to "submitted", "submittedAt" to FieldValue.serverTimestamp()))
        Db.update("users/${call.uid}", mapOf("cyraVanCompleted" to true))
        return mapOf("result" to "submitted")
    }
}
