// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage is not served by
// Maven Central): objects are files under a folder on this machine (StorageFiles.root), one
// sub-folder per bucket; metadata is kept beside each file. Nothing goes over the network.
package com.google.firebase.storage

import com.google.firebase.Firebase

class FirebaseStorage private constructor() {

    /** The root of the app's default bucket (its storageBucket option, as in Firebase). */
    val reference: StorageReference get() = StorageReference(StorageFiles.defaultBucket, "")

    /** A gs://bucket/path address. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        require(fullUrl.startsWith("gs://")) { "The storage Uri could not be parsed." }
        val rest = fullUrl.removePrefix("gs://")
        return StorageReference(rest.substringBefore('/'), rest.substringAfter('/', ""))
    }

    /** Every object is kept on this machine, so there is no emulator to point at. */
    fun useEmulator(host: String, port: Int) = Unit

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()

fun storageMetadata(init: StorageMetadata.Builder.() -> Unit): StorageMetadata =
    StorageMetadata.Builder().apply(init).build()
