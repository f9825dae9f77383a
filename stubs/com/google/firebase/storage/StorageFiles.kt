// The disk behind the Cloud Storage stand-in (see FirebaseStorage.kt): a temporary folder of this
// process, one sub-folder per bucket, each object a file with its metadata in a ".metadata" file.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File
import java.nio.file.Files
import java.util.Properties

/**
 * Each write and read takes this object's lock and finishes before it returns, so an upload is on
 * disk as soon as putBytes hands back its task. reset empties every bucket folder but keeps the
 * temporary root.
 */
internal object StorageFiles {
    val defaultBucket: String
        get() = runCatching { FirebaseApp.getInstance().options }.getOrNull()
            ?.let { it.storageBucket ?: it.projectId?.let { id -> "$id.appspot.com" } }
            ?: "default-bucket"
    private const val CONTENT_TYPE = "contentType"

    val root: File by lazy { Files.createTempDirectory("storage-stand-in").toFile().apply { deleteOnExit() } }

    fun file(reference: StorageReference): File = File(File(root, reference.bucket), reference.objectPath)

    private fun metadataFile(reference: StorageReference) = File(file(reference).path + ".metadata")

    @Synchronized
    fun write(reference: StorageReference, bytes: ByteArray, metadata: StorageMetadata): StorageMetadata {
        require(reference.objectPath.isNotEmpty()) { "Cannot upload to the root reference." }
        val file = file(reference)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        val properties = Properties()
        metadata.contentType?.let { properties[CONTENT_TYPE] = it }
        metadata.customMetadataKeys.forEach { properties["custom.$it"] = metadata.getCustomMetadata(it) }
        metadataFile(reference).outputStream().use { properties.store(it, null) }
        return read(reference)!!
    }

    @Synchronized
    fun read(reference: StorageReference): StorageMetadata? {
        val file = file(reference)
        if (!file.isFile) return null
        val properties = Properties()
        metadataFile(reference).takeIf { it.isFile }?.inputStream()?.use { properties.load(it) }
        val custom = properties.stringPropertyNames().filter { it.startsWith("custom.") }
            .associate { it.removePrefix("custom.") to properties.getProperty(it) }
        return StorageMetadata(properties.getProperty(CONTENT_TYPE), custom, reference.objectPath, file.length())
    }

    @Synchronized
    fun reset() {
        root.listFiles()?.forEach { it.deleteRecursively() }
    }
}
