// Stand-in for Firestore's WriteBatch (see FirebaseFirestore.kt): the writes are applied together
// on commit, or none of them.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Queues writes and applies them together on commit. Firestore rejects a batch used after commit,
 * but this one stays usable and can be committed again.
 */
class WriteBatch internal constructor() {
    private val writes = mutableListOf<FirestoreStore.Write>()

    fun interface Function {
        fun apply(batch: WriteBatch)
    }

    fun set(documentRef: DocumentReference, data: Any): WriteBatch = apply {
        writes += FirestoreStore.Write.Set(documentRef.path, ObjectMapper.toMap(data))
    }

    fun update(documentRef: DocumentReference, field: String, value: Any?): WriteBatch = apply {
        writes += FirestoreStore.Write.Update(documentRef.path, mapOf(field to value))
    }

    fun commit(): Task<Void> = try {
        FirestoreStore.commit(writes.toList())
        Tasks.forResult(null)
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }
}
