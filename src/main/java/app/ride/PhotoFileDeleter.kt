/*
 * Switches to the given default dispatcher and runs DeletePhotoFilesJob, which then moves to the
 * storage holder's own dispatcher.
 */
package app.ride

import app.api.TaggedHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PhotoFileDeleter(val internalStorageService: TaggedHolder, private val defaultDispatcher: CoroutineDispatcher) {
    suspend fun deletePhotoFiles() {
        withContext(defaultDispatcher) {
            DeletePhotoFilesJob(this@PhotoFileDeleter).invoke()
        }
    }
}
