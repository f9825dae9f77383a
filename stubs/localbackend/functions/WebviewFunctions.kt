// Stand-in for the backend's Webview callable (see CallableRegistry.kt).
package localbackend.functions

import com.google.firebase.firestore.FieldValue
import java.util.UUID

object WebviewFunctions {

    /** A new token that lets the web pages act for the caller (kept in webviewTokens/{token}). */
    fun issueToken(call: Call): Any? {
        call.user
        val token = UUID.randomUUID().toString()
        Db.set("webviewTokens/$token", mapOf("uid" to call.uid, "issuedAt" to FieldValue.serverTimestamp()))
        return mapOf("token" to token)
    }
}
