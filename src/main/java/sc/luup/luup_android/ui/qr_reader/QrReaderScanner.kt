/*
 * Runs a back-camera preview and barcode scanning tied to a lifecycle owner. After construction,
 * startCamera must be called. Once the camera provider is ready, it binds preview and analysis on
 * the main thread, with frames analyzed on a worker thread and results sent to the constructor's
 * callback. When the owner is destroyed, the worker and ML Kit client are released and the torch
 * is turned off.
 */
package sc.luup.luup_android.ui.qr_reader

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

internal class QrReaderScanner(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    callback: (List<Barcode>) -> Unit,
) {

    private var camera: Camera? = null

    private var isFlash: Boolean = false

    /**
     * Analysis callbacks run here rather than on the main thread, and the executor is shut down on
     * ON_DESTROY.
     */
    private val workerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val scanner: BarcodeScanner = BarcodeScanning.getClient()
    private val analyzer: QrReaderAnalyzer = QrReaderAnalyzer(
        scanner = scanner,
        callback = callback,
    )

    /**
     * Takes a callback that receives the new torch state so the caller can update its switch. It
     * is replaced in startCamera only when the bound camera has a flash unit.
     */
    var onFlashButtonClick: ((Boolean) -> Unit) -> Unit = {}

    init {
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        workerExecutor.shutdown()
                        scanner.close()
                        // The torch is switched off only when a flash unit exists, and isFlash
                        // itself is not reset.
                        if (camera?.cameraInfo?.hasFlashUnit() == true) {
                            camera?.cameraControl?.enableTorch(false)
                        }
                    }
                    else -> return@LifecycleEventObserver
                }
            },
        )
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
            {
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
                val imageAnalysis = ImageAnalysis.Builder().build()
                imageAnalysis.setAnalyzer(workerExecutor, analyzer)

                // A bind failure is logged: camera stays null and onFlashButtonClick keeps its
                // previous value.
                runCatching {
                    // Unbinding first lets startCamera run again without stacking use cases on the
                    // same lifecycle.
                    cameraProviderFuture.get().unbindAll()
                    val camera = cameraProviderFuture.get().bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis,
                    )
                    if (camera.cameraInfo.hasFlashUnit()) {
                        // Each call flips isFlash, reports the new value through toggleSwitch,
                        // then sets the torch to match. For example, the first call passes true
                        // and turns the torch on.
                        onFlashButtonClick = { toggleSwitch ->
                            isFlash = !isFlash
                            toggleSwitch.invoke(isFlash)
                            camera.cameraControl.enableTorch(isFlash)
                        }
                    }
                    this.camera = camera
                }.onFailure(Timber::e)
            },
            ContextCompat.getMainExecutor(context),
        )
    }
}
