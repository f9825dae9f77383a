// Stand-in for the backend's User callable (see CallableRegistry.kt).
package localbackend.functions

object UserFunctions {

    /** Records the caller's age proof status on their user document. */
    fun updateAge16Proof(call: Call): Any? {
        call.user
        Db.update("users/${call.uid}", mapOf("age16Proof" to call.requireString("status")))
        return emptyMap<String, Any?>()
    }
}
