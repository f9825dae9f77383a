// Stand-in for Firestore's CollectionReference (see FirebaseFirestore.kt).
package com.google.firebase.firestore

import java.security.SecureRandom

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, path) {

    val id: String get() = path.substringAfterLast('/')

    /** A new document with an id made here, as Firestore does on the client; nothing is written yet. */
    fun document(): DocumentReference = document(autoId())

    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty()) { "Provided document path must not be empty." }
        return DocumentReference(firestore, "$path/$documentPath")
    }

    private companion object {
        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val random = SecureRandom()

        fun autoId(): String = (1..20).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
    }
}
