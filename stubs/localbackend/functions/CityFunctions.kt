// Stand-in for the backend's City callable (see CallableRegistry.kt), over the cities collection.
package localbackend.functions

import com.google.firebase.functions.FirebaseFunctionsException.Code

object CityFunctions {

    /** A city's information: its "information" map when set, else what the city document gives. */
    fun getInformation(call: Call): Any? {
        val city = Db.get("cities/${call.requireString("cityId")}") ?: fail(Code.NOT_FOUND, "City not found")
        (city["information"] as? Map<*, *>)?.let { return jsonValue(it) }
        return mapOf(
            "pricingDescriptions" to emptyList<Any>(),
            "cityName" to (city["name"] ?: ""),
            "returnablePlaceDescription" to "",
            "otherDescription" to null,
            "tags" to emptyList<Any>(),
        )
    }
}
