// Stand-in for Firestore's DocumentReference (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    /**
     * The source is ignored and every read comes from the local store, unlike Firestore, where
     * CACHE and SERVER choose where the read is served.
     */
    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun set(data: Any): Task<Void> = commit(FirestoreStore.Write.Set(path, ObjectMapper.toMap(data)))

    fun update(data: Map<String, Any?>): Task<Void> = commit(FirestoreStore.Write.Update(path, data))

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        val fields = linkedMapOf(field to value)
        moreFieldsAndValues.toList().chunked(2).forEach { (key, v) -> fields[key as String] = v }
        return update(fields)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        FirestoreStore.watch(this) { listener.onEvent(it as DocumentSnapshot, null) }

    internal fun snapshot(): DocumentSnapshot = DocumentSnapshot(this, FirestoreStore.read(path))

    private fun commit(write: FirestoreStore.Write): Task<Void> = try {
        FirestoreStore.commit(listOf(write))
        Tasks.forResult(null)
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path

    override fun hashCode(): Int = path.hashCode()
}
