/*
 * Runs InternalStorageDeleteCoroutine on the dispatcher held as the storage holder's second
 * member, and turns any Exception thrown there into a PhotoFileDeleteException built with no
 * arguments.
 */
package app.ride

import app.payment.InternalStorageDeleteCoroutine
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.PhotoFileDeleteException

class DeletePhotoFilesJob(private val deleter: PhotoFileDeleter) {
    suspend operator fun invoke() {
        try {
            val storage = deleter.internalStorageService
            withContext(storage.second) {
                InternalStorageDeleteCoroutine(storage).invoke()
            }
        } catch (ex: Exception) {
            throw PhotoFileDeleteException()
        }
    }
}
