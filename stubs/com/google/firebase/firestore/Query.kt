// Stand-in for Firestore's Query (see FirebaseFirestore.kt): filters, order, cursors and limit,
// evaluated over the local store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<String, (Map<String, Any?>) -> Boolean>> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
    private val startAt: List<Any?>? = null,
    private val endAt: List<Any?>? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filters: List<Pair<String, (Map<String, Any?>) -> Boolean>> = this.filters,
        orders: List<Pair<String, Direction>> = this.orders,
        limit: Long? = this.limit,
        startAt: List<Any?>? = this.startAt,
        endAt: List<Any?>? = this.endAt,
    ) = Query(firestore, collectionPath, filters, orders, limit, startAt, endAt)

    fun whereEqualTo(field: String, value: Any?): Query {
        val expected = FirestoreStore.encode(value)
        return copy(filters = filters + (field to { data ->
            FirestoreStore.hasField(data, field) && FirestoreStore.compare(FirestoreStore.field(data, field), expected) == 0
        }))
    }

    /** As in Firestore, a document without the field does not match. */
    fun whereNotEqualTo(field: String, value: Any?): Query {
        val expected = FirestoreStore.encode(value)
        return copy(filters = filters + (field to { data ->
            FirestoreStore.hasField(data, field) && FirestoreStore.compare(FirestoreStore.field(data, field), expected) != 0
        }))
    }

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query = copy(orders = orders + (field to direction))

    /**
     * There is no check here: a limit of zero gives an empty result, and a negative one fails only
     * when the query runs. Firestore instead rejects a limit that is not positive when it is set.
     */
    fun limit(limit: Long): Query = copy(limit = limit)

    /** Cursor values match the orderBy fields in order; the bound is inclusive. */
    fun startAt(vararg fieldValues: Any?): Query = copy(startAt = fieldValues.map { FirestoreStore.encode(it) })

    fun endAt(vararg fieldValues: Any?): Query = copy(endAt = fieldValues.map { FirestoreStore.encode(it) })

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        FirestoreStore.watch(this) { listener.onEvent(it as QuerySnapshot, null) }

    internal fun snapshot(): QuerySnapshot {
        val orderFields = orders.map { it.first }
        val comparator = Comparator<Pair<String, Map<String, Any?>>> { a, b ->
            orders.forEach { (field, direction) ->
                val c = FirestoreStore.compare(FirestoreStore.field(a.second, field), FirestoreStore.field(b.second, field))
                if (c != 0) return@Comparator if (direction == Direction.ASCENDING) c else -c
            }
            val byId = a.first.compareTo(b.first)
            if (orders.lastOrNull()?.second == Direction.DESCENDING) -byId else byId
        }
        val rows = FirestoreStore.list(collectionPath)
            .filter { (_, data) -> filters.all { it.second(data) } && orderFields.all { FirestoreStore.hasField(data, it) } }
            .filter { (_, data) -> startAt == null || cursorCompare(data, startAt) >= 0 }
            .filter { (_, data) -> endAt == null || cursorCompare(data, endAt) <= 0 }
            .sortedWith(comparator)
            .let { if (limit != null) it.take(limit.toInt()) else it }
        return QuerySnapshot(this, rows.map { (id, data) -> QueryDocumentSnapshot(DocumentReference(firestore, "$collectionPath/$id"), data) })
    }

    private fun cursorCompare(data: Map<String, Any?>, cursor: List<Any?>): Int {
        cursor.forEachIndexed { index, value ->
            val (field, direction) = orders.getOrNull(index) ?: return 0
            val c = FirestoreStore.compare(FirestoreStore.field(data, field), value)
            if (c != 0) return if (direction == Direction.ASCENDING) c else -c
        }
        return 0
    }
}
