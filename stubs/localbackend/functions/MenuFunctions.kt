// Stand-in for the backend's Menu callables (see CallableRegistry.kt): the ride preparation status
// comes from the caller's user document (paymentMethodId, cyraVanCompleted, trafficRuleCompleted);
// the refer-a-friend page from config/referFriend.
package localbackend.functions

object MenuFunctions {

    fun getStatusItems(call: Call): Any? {
        val remaining = call.preparationStatus().count { !it.value }
        return mapOf("kickboardPreparationItem" to mapOf("redBoldLabel" to if (remaining > 0) "$remaining left" else ""))
    }

    fun getRidePreparationPageContent(call: Call): Any? =
        mapOf("errorLabel" to "", "status" to call.preparationStatus())

    fun getReferFriendPageContent(call: Call): Any? {
        call.user
        return Db.get("config/referFriend")?.let { jsonValue(it) } ?: emptyMap<String, Any?>()
    }
}
