package app.ride

import android.graphics.Bitmap
import app.logging.Logger
import app.model.HelmetSelfieResult
import app.model.UserId
import app.prefs.ImagePaths
import java.io.ByteArrayOutputStream

suspend fun HelmetSelfieUseCase.uploadSelfie(
    sourceBitmap: Bitmap,
): Result<HelmetSelfieResult> = runCatching {
    val user = userRepository.loadUserDocument(1)
    Logger.log("userId: ${user.documentId}")
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Quality 100 is the largest JPEG setting, giving the largest upload.
    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val imageData = byteArrayOutputStream.toByteArray()
    Logger.log("imageData.size: ${imageData.size}")
    val userId = user.documentId
    val fileName = ImagePaths.buildImagePath()
    val cloudStorageData =
        firebaseStorageRepository.uploadFile(UserId(userId), fileName, imageData)
    Logger.log("cloudStorageData.imagePath: ${cloudStorageData.imagePath}")
    // Runs only after the upload succeeds, because it needs the returned storage data.
    val helmetSelfieResult =
        helmetSelfieRepository.fetchSelfie(cloudStorageData)
    Logger.log("helmetSelfieResult: $helmetSelfieResult")
    return Result.success(helmetSelfieResult)
}
