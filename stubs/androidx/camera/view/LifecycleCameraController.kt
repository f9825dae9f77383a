// Stand-in for the camera that CameraX's controller (androidx.camera:camera-view) drives: this
// machine has no camera, so nothing is bound and no preview runs. takePicture hands the caller a
// JPEG frame that it draws itself (a plain grey picture), as the camera's capture callback would.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.lifecycle.LifecycleOwner
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class LifecycleCameraController(private val context: Context) {

    /** No camera is ever bound here, so there is no camera to ask or to control. */
    val cameraInfo: CameraInfo? = null
    val cameraControl: CameraControl? = null

    var imageCaptureMode: Int = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) = Unit

    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        val frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.GRAY)
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        executor.execute { callback.onCaptureSuccess(JpegFrame(jpeg)) }
    }

    private class JpegFrame(jpeg: ByteArray) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(jpeg)
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = buffer
        }
        private var cropRect = Rect(0, 0, FRAME_WIDTH, FRAME_HEIGHT)
        private val info = object : ImageInfo {
            private val timestamp = System.nanoTime()
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = timestamp
            override fun getRotationDegrees() = 0
            override fun getSensorToBufferTransformMatrix() = Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }

        override fun close() = Unit
        override fun getCropRect() = cropRect
        override fun setCropRect(rect: Rect?) {
            cropRect = rect ?: Rect(0, 0, FRAME_WIDTH, FRAME_HEIGHT)
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = FRAME_HEIGHT
        override fun getWidth() = FRAME_WIDTH
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): Image? = null
    }

    private companion object {
        const val FRAME_WIDTH = 480
        const val FRAME_HEIGHT = 640
    }
}
