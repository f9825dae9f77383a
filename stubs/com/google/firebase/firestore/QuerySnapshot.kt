// Stand-in for Firestore's QuerySnapshot and DocumentChange (see FirebaseFirestore.kt).
package com.google.firebase.firestore

/**
 * Holds a fixed result list. The first snapshot reports each document as ADDED at its index.
 * withChanges compares ids and data with the previous list and lists REMOVED entries before ADDED
 * and MODIFIED ones.
 */
class QuerySnapshot internal constructor(
    val query: Query,
    private val results: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange> = results.mapIndexed { index, document ->
        DocumentChange(document, DocumentChange.Type.ADDED, -1, index)
    },
) : Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot> get() = results

    val isEmpty: Boolean get() = results.isEmpty()

    fun size(): Int = results.size

    override fun iterator(): Iterator<QueryDocumentSnapshot> = results.iterator()

    /** The same results, with the changes since the previous results a listener was given. */
    internal fun withChanges(previous: List<Pair<String, Map<String, Any?>>>?): QuerySnapshot {
        if (previous == null) return this
        val oldIds = previous.map { it.first }.toMutableList()
        val changes = mutableListOf<DocumentChange>()
        previous.forEach { (id, _) ->
            if (results.none { it.id == id }) {
                val oldIndex = oldIds.indexOf(id)
                oldIds.removeAt(oldIndex)
                val data = previous.first { it.first == id }.second
                val document = QueryDocumentSnapshot(DocumentReference(query.firestore, "${query.collectionPath}/$id"), data)
                changes += DocumentChange(document, DocumentChange.Type.REMOVED, oldIndex, -1)
            }
        }
        results.forEachIndexed { newIndex, document ->
            val old = previous.firstOrNull { it.first == document.id }
            when {
                old == null -> changes += DocumentChange(document, DocumentChange.Type.ADDED, -1, newIndex)
                old.second != document.rawData -> changes += DocumentChange(document, DocumentChange.Type.MODIFIED, oldIds.indexOf(document.id), newIndex)
            }
        }
        return QuerySnapshot(query, results, changes)
    }
}

class DocumentChange internal constructor(
    val document: QueryDocumentSnapshot,
    val type: Type,
    val oldIndex: Int,
    val newIndex: Int,
) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}
