// Stand-in for Firestore's DocumentSnapshot and QueryDocumentSnapshot (see FirebaseFirestore.kt).
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    internal val rawData: Map<String, Any?>?,
) {
    val id: String get() = reference.id

    val data: Map<String, Any?>?
        @Suppress("UNCHECKED_CAST")
        get() = rawData?.let { FirestoreStore.copyValue(it) as Map<String, Any?> }

    fun exists(): Boolean = rawData != null

    operator fun get(field: String): Any? = rawData?.let { FirestoreStore.copyValue(FirestoreStore.field(it, field)) }

    fun <T> toObject(valueType: Class<T>): T? = data?.let { ObjectMapper.toObject(it, valueType, id) }

    override fun equals(other: Any?): Boolean =
        other is DocumentSnapshot && other.reference == reference && other.rawData == rawData

    override fun hashCode(): Int = 31 * reference.hashCode() + rawData.hashCode()
}

/**
 * Unlike Firestore, where this class declares its data and toObject as non-null, this stub keeps
 * them nullable, as inherited from DocumentSnapshot.
 */
class QueryDocumentSnapshot internal constructor(reference: DocumentReference, data: Map<String, Any?>) :
    DocumentSnapshot(reference, data)
