// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served by Maven
// Central): the members the app calls, over an in-process document store on this machine
// (FirestoreStore). Nothing goes over the network.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun batch(): WriteBatch = WriteBatch()

    fun runBatch(batchFunction: WriteBatch.Function): Task<Void> {
        val batch = batch()
        batchFunction.apply(batch)
        return batch.commit()
    }

    /** Every request is served by the local store, so there is no emulator to point at. */
    fun useEmulator(host: String, port: Int) = Unit

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
