package app.payment

/**
 * Configures JPEG storage metadata (content type = image/jpeg).
 */
internal object JpegStorageMetadata : (rc.f_2) -> Unit {
    override fun invoke(storageMetadata: rc.f_2) {
        // Only the content type is set; other metadata fields are left as they were.
        storageMetadata.a.c = ig.l_2.b("image/jpeg")
    }
}
