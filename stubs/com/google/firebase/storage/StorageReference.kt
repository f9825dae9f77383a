// Stand-in for Cloud Storage's StorageReference, UploadTask and StorageMetadata (see FirebaseStorage.kt).
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class StorageReference internal constructor(internal val bucket: String, path: String) {

    /** The object's path without a leading slash ("" for the root). */
    internal val objectPath: String = path.split('/').filter { it.isNotEmpty() }.joinToString("/")

    val path: String get() = "/$objectPath"

    val name: String get() = objectPath.substringAfterLast('/')

    /**
     * Firebase rejects an empty child path with IllegalArgumentException, but here "" just gives
     * back this same location.
     */
    fun child(pathString: String): StorageReference = StorageReference(bucket, "$objectPath/$pathString")

    fun putBytes(bytes: ByteArray, metadata: StorageMetadata): UploadTask =
        UploadTask(
            try {
                // The file is written before this returns, so the task is already complete.
                // Firebase's upload runs in the background and can be paused or cancelled.
                Tasks.forResult(UploadTask.TaskSnapshot(StorageFiles.write(this, bytes, metadata)))
            } catch (e: Exception) {
                Tasks.forException(StorageException(e.message ?: "upload failed"))
            },
        )

    /** A file:// address of the stored object; fails when there is no object here. */
    val downloadUrl: Task<Uri>
        get() = StorageFiles.file(this).let { file ->
            if (file.isFile) Tasks.forResult(Uri.fromFile(file))
            else Tasks.forException(StorageException("Object does not exist at location."))
        }

    override fun equals(other: Any?): Boolean =
        other is StorageReference && other.bucket == bucket && other.objectPath == objectPath

    override fun hashCode(): Int = 31 * bucket.hashCode() + objectPath.hashCode()

    override fun toString(): String = "gs://$bucket/$objectPath"
}

/** The file that holds this object on this machine (read by the firecoil stand-in). */
internal val StorageReference.localFile: File get() = StorageFiles.file(this)

/**
 * Firebase's StorageException carries an error code such as ERROR_OBJECT_NOT_FOUND, but this one
 * holds only a message.
 */
class StorageException internal constructor(message: String) : Exception(message)

class StorageMetadata internal constructor(
    val contentType: String?,
    private val custom: Map<String, String>,
    val path: String = "",
    val sizeBytes: Long = 0,
) {
    val name: String get() = path.substringAfterLast('/')

    val customMetadataKeys: Set<String> get() = custom.keys

    fun getCustomMetadata(key: String): String? = custom[key]

    class Builder {
        var contentType: String? = null
        private val custom = LinkedHashMap<String, String>()

        fun setCustomMetadata(key: String, value: String?): Builder = apply {
            if (value == null) custom.remove(key) else custom[key] = value
        }

        fun build(): StorageMetadata = StorageMetadata(contentType, custom.toMap())
    }
}

/** An upload that has already finished on this machine when it is handed out. */
class UploadTask internal constructor(private val task: Task<TaskSnapshot>) : Task<UploadTask.TaskSnapshot>() {

    /**
     * Carries only the metadata, none of Firebase's byte counts or progress.
     */
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?)

    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
    override fun isCanceled() = task.isCanceled
    override fun getResult(): TaskSnapshot = task.result
    override fun <X : Throwable> getResult(type: Class<X>): TaskSnapshot = task.getResult(type)
    override fun getException(): Exception? = task.exception
    override fun addOnSuccessListener(listener: com.google.android.gms.tasks.OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(executor: java.util.concurrent.Executor, listener: com.google.android.gms.tasks.OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnSuccessListener(activity: android.app.Activity, listener: com.google.android.gms.tasks.OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnFailureListener(listener: com.google.android.gms.tasks.OnFailureListener) = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(executor: java.util.concurrent.Executor, listener: com.google.android.gms.tasks.OnFailureListener) = apply { task.addOnFailureListener(executor, listener) }
    override fun addOnFailureListener(activity: android.app.Activity, listener: com.google.android.gms.tasks.OnFailureListener) = apply { task.addOnFailureListener(activity, listener) }
    override fun addOnCompleteListener(listener: com.google.android.gms.tasks.OnCompleteListener<TaskSnapshot>) = apply { task.addOnCompleteListener { listener.onComplete(this) } }
    override fun addOnCompleteListener(executor: java.util.concurrent.Executor, listener: com.google.android.gms.tasks.OnCompleteListener<TaskSnapshot>) = apply { task.addOnCompleteListener(executor) { listener.onComplete(this) } }
}
