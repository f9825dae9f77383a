/*
 * Sends each CameraX analysis frame to an ML Kit barcode scanner, passes any detected barcodes to
 * the callback on success, and closes the frame once processing ends.
 */
package sc.luup.luup_android.ui.qr_reader

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

internal class QrReaderAnalyzer(
    private val scanner: BarcodeScanner,
    private val callback: (List<Barcode>) -> Unit,
) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            scanner.process(
                InputImage.fromMediaImage(
                    image,
                    imageProxy.imageInfo.rotationDegrees,
                ),
            ).addOnSuccessListener(callback)
                .addOnCompleteListener {
                    // Closing in the complete listener keeps the frame open while ML Kit reads it,
                    // and it also runs on failure, so frames are always released.
                    imageProxy.close()
                }
        } ?: kotlin.run {
            imageProxy.close()
        }
    }

}
