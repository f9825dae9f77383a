// The in-process document store behind the Firestore stand-in (see FirebaseFirestore.kt): documents
// by path, values kept in Firestore's own types, queries evaluated here, snapshot listeners told of
// each change on the main thread; a new document goes to the backend stand-in's triggers.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.firebase.Timestamp
import java.util.Date
import java.util.TreeMap
import localbackend.functions.Triggers

internal object FirestoreStore {
    private val documents = TreeMap<String, Map<String, Any?>>()
    private val watchers = mutableListOf<Watcher>()

    sealed class Write(val path: String) {
        class Set(path: String, val data: Map<String, Any?>) : Write(path)
        class Update(path: String, val fields: Map<String, Any?>) : Write(path)
        class Delete(path: String) : Write(path)
    }

    private class Watcher(val target: Any, val notify: (Any) -> Unit) {
        var last: Any? = null
        @Volatile var removed = false
    }

    fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    /** The documents directly under a collection path, by id. */
    fun list(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        val prefix = "$collectionPath/"
        documents.subMap(prefix, "$collectionPath/\uffff").entries
            .filter { it.key.indexOf('/', prefix.length) < 0 }
            .map { it.key.substring(prefix.length) to it.value }
    }

    /** Applies all writes or none (an update of a missing document fails the whole batch). */
    fun commit(writes: List<Write>) {
        val created = synchronized(this) {
            val staged = HashMap<String, Map<String, Any?>?>()
            for (write in writes) {
                val current = if (staged.containsKey(write.path)) staged[write.path] else documents[write.path]
                staged[write.path] = when (write) {
                    is Write.Delete -> null
                    is Write.Set -> applyFields(emptyMap(), write.data, dotted = false)
                    is Write.Update -> applyFields(
                        current ?: throw FirebaseFirestoreException(
                            "NOT_FOUND: No document to update: ${write.path}",
                            FirebaseFirestoreException.Code.NOT_FOUND,
                        ),
                        write.fields,
                        dotted = true,
                    )
                }
            }
            val created = staged.filter { (path, data) -> data != null && path !in documents }.keys
            staged.forEach { (path, data) -> if (data == null) documents.remove(path) else documents[path] = data }
            created
        }
        // The backend's triggers on new documents run before the listeners hear of the write.
        created.forEach(Triggers::documentCreated)
        dispatch()
    }

    fun reset() = synchronized(this) {
        documents.clear()
        watchers.clear()
    }

    fun allPaths(): List<String> = synchronized(this) { documents.keys.toList() }

    /** target is a DocumentReference or a Query; its snapshot goes to notify now and on each change. */
    fun watch(target: Any, notify: (Any) -> Unit): ListenerRegistration {
        val watcher = Watcher(target, notify)
        synchronized(this) { watchers += watcher }
        dispatch()
        return ListenerRegistration {
            watcher.removed = true
            synchronized(this) { watchers -= watcher }
        }
    }

    private fun dispatch() {
        val due = synchronized(this) {
            watchers.mapNotNull { watcher ->
                val result = snapshotOf(watcher.target)
                val key = resultKey(result)
                if (key == watcher.last) return@mapNotNull null
                val previous = watcher.last
                watcher.last = key
                Triple(watcher, previous, result)
            }
        }
        for ((watcher, previous, result) in due) {
            val snapshot = when (result) {
                is QuerySnapshot -> result.withChanges(@Suppress("UNCHECKED_CAST") (previous as List<Pair<String, Map<String, Any?>>>?))
                else -> result
            }
            onMainThread { if (!watcher.removed) watcher.notify(snapshot) }
        }
    }

    private fun snapshotOf(target: Any): Any = when (target) {
        is DocumentReference -> target.snapshot()
        else -> (target as Query).snapshot()
    }

    private fun resultKey(result: Any): Any? = when (result) {
        is DocumentSnapshot -> result.data ?: "missing"
        else -> (result as QuerySnapshot).documents.map { it.id to it.rawData }
    }

    fun onMainThread(block: () -> Unit) {
        val looper = Looper.getMainLooper()
        // With no main looper, the listener runs at once on the writing thread, unlike Firestore,
        // which calls listeners on the main thread by default.
        if (looper == null) block() else Handler(looper).post(block)
    }

    private fun applyFields(base: Map<String, Any?>, fields: Map<String, Any?>, dotted: Boolean): Map<String, Any?> {
        val result = deepCopy(base)
        for ((key, value) in fields) {
            val segments = if (dotted) key.split('.') else listOf(key)
            var target = result
            for (segment in segments.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                target = (target[segment] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { target[segment] = it }
            }
            val name = segments.last()
            target[name] = resolve(value, target[name])
        }
        return result
    }

    private fun resolve(value: Any?, current: Any?): Any? = when (value) {
        // The time comes from this machine's clock when the write is applied, unlike Firestore,
        // where the server sets it and a pending one reads as null by default.
        FieldValue.ServerTimestamp -> Timestamp.now()
        is FieldValue.ArrayUnion -> {
            val list = ArrayList((current as? List<*>).orEmpty())
            value.elements.map { encode(it) }.filter { it !in list }.forEach { list += it }
            list
        }
        else -> encode(value)
    }

    /** Converts a written value to the types Firestore stores (Long, Double, Timestamp, maps, lists). */
    fun encode(value: Any?): Any? = when (value) {
        null, is Boolean, is String, is Long, is Double, is Timestamp, is GeoPoint, is DocumentReference -> value
        is Int -> value.toLong()
        is Short -> value.toLong()
        is Byte -> value.toLong()
        is Float -> value.toDouble()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is FieldValue -> resolve(value, null)
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map ->
            value.forEach { (k, v) -> map[k.toString()] = resolve(v, null) }
        }
        is Collection<*> -> value.mapTo(ArrayList()) { encode(it) }
        is Array<*> -> value.mapTo(ArrayList()) { encode(it) }
        else -> encode(ObjectMapper.toMap(value))
    }

    private fun deepCopy(map: Map<String, Any?>): MutableMap<String, Any?> =
        LinkedHashMap<String, Any?>().also { copy -> map.forEach { (k, v) -> copy[k] = copyValue(v) } }

    /** The app gets its own copies: HashMap and ArrayList, as Firestore hands them out. */
    fun copyValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> HashMap<String, Any?>().also { copy -> value.forEach { (k, v) -> copy[k.toString()] = copyValue(v) } }
        is List<*> -> value.mapTo(ArrayList()) { copyValue(it) }
        else -> value
    }

    fun field(data: Map<String, Any?>, path: String): Any? {
        var value: Any? = data
        for (segment in path.split('.')) value = (value as? Map<*, *>)?.get(segment) ?: return null
        return value
    }

    fun hasField(data: Map<String, Any?>, path: String): Boolean {
        val segments = path.split('.')
        var map: Map<*, *> = data
        for (segment in segments.dropLast(1)) map = map[segment] as? Map<*, *> ?: return false
        return map.containsKey(segments.last())
    }

    /** Firestore's ordering across types: null, booleans, numbers, timestamps, strings, references, geo points, arrays, maps. */
    fun compare(a: Any?, b: Any?): Int {
        val rank = typeRank(a).compareTo(typeRank(b))
        if (rank != 0) return rank
        // Numbers compare as doubles here, so NaN sorts above every number and longs past 2^53 can
        // tie, unlike Firestore, which puts NaN first and compares longs exactly. Maps and any
        // other values compare by their toString text.
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
            is GeoPoint -> a.compareTo(b as GeoPoint)
            is List<*> -> {
                val other = b as List<*>
                a.zip(other).map { (x, y) -> compare(x, y) }.firstOrNull { it != 0 } ?: a.size.compareTo(other.size)
            }
            else -> a.toString().compareTo(b.toString())
        }
    }

    private fun typeRank(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is DocumentReference -> 5
        is GeoPoint -> 6
        is List<*> -> 7
        else -> 8
    }
}
