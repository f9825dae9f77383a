// Stand-in for Firestore's FieldValue sentinels (see FirebaseFirestore.kt); the store applies them
// when it writes.
package com.google.firebase.firestore

abstract class FieldValue internal constructor() {
    internal object ServerTimestamp : FieldValue()
    internal class ArrayUnion(val elements: List<Any?>) : FieldValue()

    companion object {
        @JvmStatic
        fun serverTimestamp(): FieldValue = ServerTimestamp

        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.toList())
    }
}
