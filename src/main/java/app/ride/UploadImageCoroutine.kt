/*
 * Compresses a bitmap to JPEG and uploads it to cloud storage under the current user's id. It then
 * asks the helmet selfie repository to evaluate the stored image and returns that result.
 */
package app.ride

import android.graphics.Bitmap
import app.model.HelmetSelfieResult
import app.prefs.ImagePaths
import java.io.ByteArrayOutputStream
import sc.luup.luup_android.core.entity.UserId
import timber.log.Timber

suspend fun HelmetSelfieUseCase.uploadImage(
    sourceBitmap: Bitmap,
): Result<HelmetSelfieResult> = runCatching {
    val user = userRepository.getUser()
    Timber.d("userId: ${user.documentId}")
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 100 is the highest setting the JPEG encoder accepts.
    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val imageData = byteArrayOutputStream.toByteArray()
    Timber.d("imageData.size: ${imageData.size}")
    val userId = user.documentId
    val fileName = ImagePaths.buildImagePath()
    val cloudStorageData =
        firebaseStorageRepository.uploadFile(UserId(userId), fileName, imageData)
    Timber.d("cloudStorageData.imagePath: ${cloudStorageData.imagePath}")
    val helmetSelfieResult =
        helmetSelfieRepository.fetchSelfie(cloudStorageData).getOrThrow()
    Timber.d("helmetSelfieResult: $helmetSelfieResult")
    return Result.success(helmetSelfieResult)
}
