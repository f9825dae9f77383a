// Stand-in for the backend's Message callables (see CallableRegistry.kt). Messages are documents
// of the "messages" collection: the fields the app shows, plus the backend's own selection fields:
// kind ("banner", "launch", "rideStart" or "brarobexWarning"), order, and optionally inserted,
// minVersion, lang, startAt/endAt (a Timestamp window), center (a GeoPoint) with radius (metres).
package localbackend.functions

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.GeoPoint

object MessageFunctions {
    private val selectionFields = arrayOf("kind", "order", "inserted", "minVersion", "lang", "startAt", "endAt", "center", "radius")

    /** The messages of a kind that apply to this request now, in their order. */
    private fun Call.messages(kind: String, version: String?, location: GeoPoint?, lang: String? = null): List<Map<String, Any?>> {
        val now = now()
        return Db.list("messages").asSequence()
            .map { (id, data) -> mapOf("id" to id) + data }
            .filter { it["kind"] == kind }
            .filter { (it["startAt"] as? Timestamp)?.let { start -> start <= now } ?: true }
            .filter { (it["endAt"] as? Timestamp)?.let { end -> now <= end } ?: true }
            .filter { message -> (message["minVersion"] as? String)?.let { version != null && compareVersions(version, it) >= 0 } ?: true }
            .filter { message -> (message["lang"] as? String)?.let { it == lang } ?: true }
            .filter { message ->
                val center = message["center"] as? GeoPoint ?: return@filter true
                location != null && distanceMeters(center, location) <= ((message["radius"] as? Number)?.toDouble() ?: 0.0)
            }
            .sortedWith(compareBy<Map<String, Any?>> { (it["order"] as? Number)?.toDouble() ?: Double.MAX_VALUE }.thenBy { it["id"] as String })
            .toList()
    }

    private fun Map<String, Any?>.shown(): Map<String, Any?> = jsonValue(without(*selectionFields)) as Map<String, Any?>

    fun bannerMessageList(call: Call): Any? =
        call.messages("banner", call.string("version"), call.point("lat", "lng")).map { it.shown() }

    fun bannerMessageListV2(call: Call): Any? = bannerMessageList(call)

    /** Launch messages in order, with the first one marked inserted handed out on its own. */
    fun launchMessageListWithInsertion(call: Call): Any? {
        val (inserted, ordered) = call.messages("launch", call.string("version"), call.point("lat", "lng"))
            .partition { it["inserted"] == true }
        return mapOf("ordered" to ordered.map { it.shown() }, "inserted" to inserted.firstOrNull()?.shown())
    }

    fun rideStartMessageList(call: Call): Any? = call.messages("rideStart", null, null).map { it.shown() }

    fun getBrarobexWarnings(call: Call): Any? =
        mapOf("warnings" to call.messages("brarobexWarning", call.string("appVersion"), null, call.string("lang")).map { it.shown() - "id" })

    /** Marks a content as read by the caller (users/{uid}/readMessages/{contentId}). */
    fun markAsRead(call: Call): Any? {
        val contentId = call.requireString("contentId")
        Db.set("users/${call.uid}/readMessages/$contentId", mapOf("category" to call.string("category"), "readAt" to FieldValue.serverTimestamp()))
        return emptyMap<String, Any?>()
    }
}
