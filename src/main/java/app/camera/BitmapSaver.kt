/*
 * Writes the bitmap from the current SwipeWidget state to the current output file as a JPEG at
 * quality 10. If writing succeeds, it passes the file's Uri to the success callback; if writing
 * throws, it calls the failure callback instead.
 */
package app.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.State
import app.ui.textfield.ActionLambda
import java.io.File
import java.io.FileOutputStream

internal class BitmapSaver(
    val outputFile: State<File?>,
    val bitmapState: State<SwipeWidget>,
    val viewModel: CameraViewModel
) {
    fun save() {
        // Returns without calling either callback when no output file or no bitmap is set.
        val fileValue = outputFile.value ?: return
        val bitmap = bitmapState.value.bitmap ?: return
        val onFailure = CameraCallbackLambda(viewModel, 0)
        val onSuccess = ActionLambda(viewModel, 1)
        try {
            FileOutputStream(fileValue).use { outputStream ->
                // 以质量 10 压缩为 JPEG 写入文件
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
            }

            val uri = Uri.fromFile(fileValue)
            onSuccess(uri)
        } catch (e: Exception) {
            onFailure()
            nn.d_2.a.d(e)
        }
    }
}
