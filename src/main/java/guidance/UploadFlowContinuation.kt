/*
 * Uploads with loading shown, sends success to scheduleSnackbar and failure to the not-identified
 * sheet, then deletes the photo file.
 */
package guidance

import android.graphics.Bitmap

         suspend fun HelmetSelfieViewModel.uploadFlow(bitmap: Bitmap){
             val result = runWithLoading { uploadBitmap(bitmap) }
             result.getOrNull()?.also { sResult -> scheduleSnackbar(sResult) }
             result.exceptionOrNull()?.also { updateBottomSheet(null) }

             photoFileDeleteUseCase()
        }
