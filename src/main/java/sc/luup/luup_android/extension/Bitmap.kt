/*
 * Bitmap helpers that turn an image a quarter turn clockwise and encode it as JPEG bytes.
 */
package sc.luup.luup_android.extension

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.ByteArrayOutputStream

fun Bitmap.rotateTo90(): Bitmap =
    with(Matrix()) {
        postRotate(90f)
        // The new bitmap has its sides swapped, so 640x480 becomes 480x640.
        Bitmap.createBitmap(this@rotateTo90, 0, 0, width, height, this, false)
    }

fun Bitmap.toByteArray(
    quality: Int = 100
): ByteArray {
    val outputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    return outputStream.toByteArray()
}
