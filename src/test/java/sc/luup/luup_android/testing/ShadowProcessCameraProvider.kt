package sc.luup.luup_android.testing

import android.content.Context
import android.graphics.ImageFormat
import android.media.Image
import android.view.Surface
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A stand-in for the camera device (tests): this machine has no camera, so CameraX's process camera
 * provider is ready at once and binds use cases to a plain back camera without a flash. A test shows
 * that camera a grey picture ([show]); each bound ImageAnalysis of a started screen gets it as a
 * YUV_420_888 frame through its own frame handler, as from CameraX's image reader (the handler runs
 * the app's analyzer on the app's executor).
 */
@Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
class ShadowProcessCameraProvider {

    @Implementation
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        useCases.forEach { bound[it] = lifecycleOwner }
        // As CameraX sets up an analysis's stream: its frame handler, holding the app's analyzer, attached.
        useCases.filterIsInstance<ImageAnalysis>().forEach {
            ReflectionHelpers.callInstanceMethod<Any>(it, "recreateImageAnalysisAbstractAnalyzer")
            ReflectionHelpers.callInstanceMethod<Any>(frameHandler(it), "attach")
        }
        return camera
    }

    @Implementation
    fun unbind(vararg useCases: UseCase) {
        useCases.forEach { bound.remove(it) }
    }

    /** `ProcessCameraProvider.getInstance`: CameraX's own provider, with no camera hardware to wait for. */
    @Implements(ProcessCameraProvider.Companion::class, isInAndroidSdk = false)
    class ShadowCompanion {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider::class.java, "sAppInstance"))
    }

    companion object {
        private val bound = LinkedHashMap<UseCase, LifecycleOwner>()

        private val camera: Camera = object : Camera by unsupported() {
            override fun getCameraInfo(): CameraInfo = object : CameraInfo by unsupported() {
                override fun hasFlashUnit() = false
            }
        }

        @Resetter
        @JvmStatic
        fun reset() = bound.clear()

        /**
         * The camera sees [luminance] (one byte a pixel, [width] a row): returns whether a bound
         * analysis of a started screen took the frame.
         */
        fun show(luminance: ByteArray, width: Int, height: Int): Boolean {
            val analyses = bound.filter { (useCase, owner) ->
                useCase is ImageAnalysis && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            }.keys
            analyses.forEach {
                (frameHandler(it) as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(OneFrameReader(Frame(luminance, width, height)))
            }
            return analyses.isNotEmpty()
        }

        private fun frameHandler(analysis: UseCase): Any = ReflectionHelpers.getField(analysis, "mImageAnalysisAbstractAnalyzer")

        private inline fun <reified T> unsupported(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                throw UnsupportedOperationException("camera stand-in: ${method.name}")
            } as T
    }

    /** A camera frame in YUV_420_888: the picture is its Y plane, U and V are neutral. */
    private class Frame(luminance: ByteArray, private val frameWidth: Int, private val frameHeight: Int) : Image() {
        private val timestamp = System.nanoTime()
        private val planes = arrayOf(
            FramePlane(ByteBuffer.wrap(luminance), frameWidth),
            FramePlane(ByteBuffer.wrap(ByteArray(frameWidth * frameHeight / 4) { 128.toByte() }), frameWidth / 2),
            FramePlane(ByteBuffer.wrap(ByteArray(frameWidth * frameHeight / 4) { 128.toByte() }), frameWidth / 2),
        )

        init {
            mIsImageValid = true
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = frameWidth
        override fun getHeight() = frameHeight
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(*planes)
        override fun close() {
            mIsImageValid = false
        }
    }

    private class FramePlane(private val buffer: ByteBuffer, private val rowStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = buffer
    }

    /** The camera's image reader, holding one frame, handed out as CameraX wraps a media image. */
    private class OneFrameReader(private val frame: Frame) : ImageReaderProxy {
        private var taken = false

        override fun acquireLatestImage(): ImageProxy? = acquireNextImage()
        override fun acquireNextImage(): ImageProxy? {
            if (taken) return null
            taken = true
            return ReflectionHelpers.callConstructor(
                Class.forName("androidx.camera.core.AndroidImageProxy") as Class<ImageProxy>,
                ClassParameter.from(Image::class.java, frame),
            )
        }
        override fun close() = Unit
        override fun getHeight() = frame.height
        override fun getWidth() = frame.width
        override fun getImageFormat() = frame.format
        override fun getMaxImages() = 1
        override fun getSurface(): Surface? = null
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) = Unit
        override fun clearOnImageAvailableListener() = Unit
    }
}
