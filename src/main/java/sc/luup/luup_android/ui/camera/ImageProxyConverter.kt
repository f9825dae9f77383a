/*
 * Turns a CameraX ImageProxy into a Bitmap by first producing JPEG bytes, then decoding them and
 * rotating the result when a rotation is given. JPEG frames have their first plane copied out as
 * is. YUV_420_888 frames are packed into an NV21 array and compressed through YuvImage at the
 * requested quality. Any other format yields no bytes.
 */
package sc.luup.luup_android.ui.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage

import androidx.camera.core.ImageProxy

import java.io.ByteArrayOutputStream

object ImageProxyConverter {

    fun toBitmap(image: ImageProxy, rotationDegrees: Int, quality: Int): Bitmap? {
        // The !! makes any format other than JPEG or YUV_420_888 throw here instead of returning
        // null.
        val pictureBytes = image.toByteArray(quality)!!
        var bitmap = BitmapFactory.decodeByteArray(pictureBytes, 0, pictureBytes.size)
        if (rotationDegrees != 0)
            bitmap = bitmap!!.rotateBitmap(rotationDegrees)
        return bitmap
    }

    private fun ImageProxy.toByteArray(quality: Int): ByteArray? = when (format) {
        ImageFormat.JPEG -> {
            val buffer = planes[0].buffer
            // The array is sized from the buffer's capacity rather than its remaining bytes, then
            // filled from the buffer.
            ByteArray(buffer.capacity()).also { buffer.get(it) }
        }
        ImageFormat.YUV_420_888 -> toNv21().toJpeg(width, height, quality)
        else -> null
    }

    private fun ImageProxy.toNv21(): ByteArray {
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)
        yBuffer.get(nv21, 0, ySize)
        // NV21 expects all Y bytes followed by V then U chroma, so V is copied before U.
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        return nv21
    }

    private fun ByteArray.toJpeg(width: Int, height: Int, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val yuv = YuvImage(this, ImageFormat.NV21, width, height, null)
        yuv.compressToJpeg(Rect(0, 0, width, height), quality, out)
        return out.toByteArray()
    }

    private fun Bitmap.rotateBitmap(rotationDegrees: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, false)
    }
}
