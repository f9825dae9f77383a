/*
 * Uploads the bitmap through the selfie use case and returns its Result unchanged.
 */
package guidance

import android.graphics.Bitmap

    suspend fun HelmetSelfieViewModel.uploadBitmap(bitmap: Bitmap) =
            uploadHelmetSelfieImageUseCase.uploadSelfie(bitmap)
