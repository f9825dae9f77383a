package app.ride

import android.graphics.Bitmap
import app.data.remote.HelmetSelfieRepository
import app.data.remote.StorageUploader
import app.data.remote.UserDocumentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Collaborators are public so UploadImageCoroutine can reach them through this instance.
 */
class HelmetSelfieUseCase(
    val userRepository: UserDocumentRepository,
    val firebaseStorageRepository: StorageUploader,
    val helmetSelfieRepository: HelmetSelfieRepository,
    val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The whole upload runs on defaultDispatcher; the caller's context returns afterwards.
     */
    suspend fun uploadSelfie(bitmap: Bitmap) = withContext(defaultDispatcher) {
        UploadImageCoroutine(this@HelmetSelfieUseCase, bitmap).invoke()
    }
}
