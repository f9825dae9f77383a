/*
 * Builds metadata with content type image/jpeg and an owner entry from imageRef.value, then passes
 * bytes and metadata along the storage.first chain for path.
 */
package app.remote

import app.model.CloudStorageData
import app.model.UserId
import app.ui.components3.UiComponents
import app.api.TaggedHolder
import eh.m
import sc.luup.luup_android.core.entity.ImageUploadException

internal class ImageUploadContinuation(
    private val storage: TaggedHolder,
    private val path: String,
    private val bytes: ByteArray,
    private val imageRef: UserId,
) {
    suspend fun run(): Result<CloudStorageData> = runCatching {
        val metaData = UiComponents.buildConfig {
            setContentType("image/jpeg")
            addCustomMetadata("owner", imageRef.value)
        }

        // A null from the chain becomes ImageUploadException, which runCatching turns into a
        // failed Result rather than a throw.
        val image = storage.first.b().a(path).c(
            bytes,
            metaData,
        ).m(null).b ?: throw ImageUploadException("Failed to FirebaseStorageClient.uploadImage.")

        CloudStorageData(
            url = image.b ?: "",
        )
    }
}
