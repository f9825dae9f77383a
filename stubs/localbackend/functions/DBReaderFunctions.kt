// Stand-in for the backend's DBReader callable (see CallableRegistry.kt), over the areas collection.
package localbackend.functions

object DBReaderFunctions {

    /** The areas of the given types (all areas when no type is given). */
    fun areas(call: Call): Any? {
        val types = (call.data["type"] as? List<*>)?.mapNotNull { (it as? Number)?.toLong() }.orEmpty()
        return Db.list("areas")
            .filter { (_, area) -> types.isEmpty() || (area["type"] as? Number)?.toLong() in types }
            .map { (id, area) -> jsonValue(mapOf("documentId" to id) + area) }
    }
}
