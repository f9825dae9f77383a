/*
 * Writes a Bitmap to a file as JPEG and reports the file Uri, or calls onFailure and logs the
 * exception.
 */
package sc.luup.luup_android.ui.camera

import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

object ImageWriter {
    fun saveBitmapAsJpeg(
        outputFile: File,
        bitmap: Bitmap,
        quality: Int = 100,
        onFailure: () -> Unit,
        onSuccess: (uri: Uri) -> Unit
    ) {
        try {
            FileOutputStream(outputFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }
            val uri = Uri.fromFile(outputFile)
            // onSuccess runs inside the try, so an exception it throws also triggers onFailure.
            onSuccess(uri)
        } catch (e: Exception) {
            onFailure()
            Timber.e(e)
        }
    }
}
