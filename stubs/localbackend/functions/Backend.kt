// Shared parts of the stand-in callable handlers (see CallableRegistry.kt): the request, the
// caller, errors in the form the app reads (details with a numeric code and a title), and the
// backend's view of the local Firestore store.
package localbackend.functions

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.functions.FirebaseFunctionsException.Code
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** One call: its request as it came through JSON, and the signed-in caller's uid. */
class Call(request: Any?, val callerUid: String?) {
    @Suppress("UNCHECKED_CAST")
    val data: Map<String, Any?> = request as? Map<String, Any?> ?: emptyMap()

    /** The caller's uid; unauthenticated callers are refused, as the deployed functions do. */
    val uid: String get() = callerUid ?: fail(Code.UNAUTHENTICATED, "UNAUTHENTICATED")

    /** The caller's user document (users/{uid}), which must exist. */
    val user: Map<String, Any?> get() = Db.get("users/$uid") ?: fail(Code.NOT_FOUND, "User not found")

    fun string(key: String): String? = data[key] as? String

    fun requireString(key: String): String =
        string(key)?.takeIf { it.isNotEmpty() } ?: fail(Code.INVALID_ARGUMENT, "$key is required")

    fun double(key: String): Double? = (data[key] as? Number)?.toDouble()

    fun bool(key: String): Boolean? = data[key] as? Boolean
}

fun fail(code: Code, message: String, details: Map<String, Any?>? = null): Nothing =
    throw CallableError(code, message, details)

/** An error the app maps by its numeric code (details.code), with a title and a message. */
fun failWithCode(errorCode: Int, title: String, message: String): Nothing =
    fail(Code.FAILED_PRECONDITION, message, mapOf("code" to errorCode, "title" to title))

/** The backend's access to the local document store, by path. */
object Db {
    fun get(path: String): Map<String, Any?>? = FirestoreStore.read(path)

    fun list(collectionPath: String): List<Pair<String, Map<String, Any?>>> = FirestoreStore.list(collectionPath)

    fun set(path: String, data: Map<String, Any?>) = FirestoreStore.commit(listOf(FirestoreStore.Write.Set(path, data)))

    fun update(path: String, fields: Map<String, Any?>) =
        FirestoreStore.commit(listOf(FirestoreStore.Write.Update(path, fields)))

    fun delete(path: String) = FirestoreStore.commit(listOf(FirestoreStore.Write.Delete(path)))

    fun newId(collectionPath: String): String = FirebaseFirestore.getInstance().collection(collectionPath).document().id
}

/** The backend's triggers on new documents, whoever writes them (the app, a callable, a test's seed). */
object Triggers {
    private val user = Regex("users/([^/]+)")

    fun documentCreated(path: String) {
        user.matchEntire(path)?.let { CouponFunctions.userCreated(it.groupValues[1]) }
    }
}

fun now(): Timestamp = Timestamp.now()

/** Distance in metres between two points on the earth (haversine). */
fun distanceMeters(a: GeoPoint, b: GeoPoint): Double {
    val dLat = Math.toRadians(b.latitude - a.latitude)
    val dLng = Math.toRadians(b.longitude - a.longitude)
    val h = sin(dLat / 2) * sin(dLat / 2) +
        cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLng / 2) * sin(dLng / 2)
    return 2 * 6_371_000.0 * atan2(sqrt(h), sqrt(1 - h))
}

/** Dotted version strings compared number by number ("1.107.0" < "1.108"). */
fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/** Stored content handed out as the app reads it: without the backend's own selection fields. */
fun Map<String, Any?>.without(vararg keys: String): Map<String, Any?> = filterKeys { it !in keys }

/** Stored values in the form a callable's JSON carries them (points as latitude/longitude). */
fun jsonValue(value: Any?): Any? = when (value) {
    is GeoPoint -> mapOf("latitude" to value.latitude, "longitude" to value.longitude)
    is Timestamp -> mapOf("_seconds" to value.seconds, "_nanoseconds" to value.nanoseconds)
    is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to jsonValue(v) }
    is List<*> -> value.map { jsonValue(it) }
    else -> value
}

/** A point sent as latitude/longitude (or lat/lng), or null when either is missing. */
fun Call.point(latKey: String, lngKey: String, source: Map<String, Any?> = data): GeoPoint? {
    val lat = (source[latKey] as? Number)?.toDouble() ?: return null
    val lng = (source[lngKey] as? Number)?.toDouble() ?: return null
    return GeoPoint(lat, lng)
}
