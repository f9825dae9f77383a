// Stand-in for Firestore's ListenerRegistration (see FirebaseFirestore.kt).
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}
