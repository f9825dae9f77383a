/*
 * Uploads a helmet selfie bitmap by running uploadImage with it on the injected default
 * dispatcher, so the work leaves the caller's thread.
 */
package app.ride

import android.graphics.Bitmap
import app.data.remote.HelmetSelfieRepository
import app.data.remote.StorageUploader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

/**
 * Collaborators are public so uploadImage (UploadImageCoroutine.kt) can reach them through this
 * instance.
 */
class HelmetSelfieUseCase @Inject constructor(
    val userRepository: UserService,
    val firebaseStorageRepository: StorageUploader,
    val helmetSelfieRepository: HelmetSelfieRepository,
    @CoroutineDispatcherDefault val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The expression body makes this return whatever uploadImage returns, so its return type
     * follows that function.
     */
    suspend fun uploadSelfie(bitmap: Bitmap) = withContext(defaultDispatcher) {
        uploadImage(bitmap)
    }
}
