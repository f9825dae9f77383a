/*
 * Resolves a storage path to its download URL and returns it as text, or an empty string when the
 * URL is null.
 */
package app.ride

import android.net.Uri
import app.ui.components3.UiComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class DownloadUrlFetcher(private val path: String) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        val reference =
            UiComponents.getStorageInstance()
                .reference
                .child(path)
        // await suspends until the storage task completes and throws if it failed.
        val uri: Uri? = reference.downloadUrl.await()
        return uri?.toString() ?: ""
    }
}
