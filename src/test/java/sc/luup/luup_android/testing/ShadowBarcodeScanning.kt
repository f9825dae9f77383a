/*
 * Robolectric routes each call to BarcodeScanning.getClient to the companion below, so every
 * scanner the app asks for is a new ZxingQrScanner. Each process overload except the MlImage one
 * builds an InputImage and passes it to process(InputImage), where the decoding happens. Results
 * come back as Tasks that are already complete. The scanner keeps no state between frames, and
 * close releases nothing.
 */
package sc.luup.luup_android.testing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A stand-in for ML Kit's barcode decoder (tests): its decoder is a native library, not on this
 * machine, so `BarcodeScanning.getClient()` gives a scanner that reads QR codes with ZXing from the
 * picture itself (the luminance plane of a camera frame) and hands them on as ML Kit barcodes
 * (format QR code, value type text, the code's raw value; no position).
 */
@Implements(BarcodeScanning::class, isInAndroidSdk = false)
class ShadowBarcodeScanning {
    companion object {
        @JvmStatic
        @Implementation
        fun getClient(): BarcodeScanner = ZxingQrScanner()
    }

    private class ZxingQrScanner : BarcodeScanner {
        override fun process(image: InputImage): Task<List<Barcode>> {
            // With no first plane there is no luminance to read, so the Task fails with
            // INVALID_ARGUMENT instead of reporting no codes.
            val plane = image.planes?.firstOrNull()
                ?: return Tasks.forException(MlKitException("Only camera frames are read here", MlKitException.INVALID_ARGUMENT))
            // This holds whole rows, including any padding past the width: a 640-wide frame with
            // rowStride 704 and 480 rows needs 337920 bytes.
            val rows = ByteArray(plane.rowStride * image.height)
            // The duplicate has its own position, so the caller's buffer is left untouched. A
            // buffer shorter than rows, such as one whose last row has no padding, fills only its
            // own length, and the tail stays zero.
            plane.buffer.duplicate().apply { rewind() }.let { it.get(rows, 0, minOf(it.remaining(), rows.size)) }
            // ZXing reads rows rowStride bytes apart and crops to the top-left width by height, so
            // padding bytes are never decoded; false keeps the picture unmirrored.
            val luminance = PlanarYUVLuminanceSource(rows, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val text = try {
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(luminance))).text
            } catch (e: ReaderException) {
                // Any ReaderException, whether no code was found or one failed its checks, counts
                // as a frame with no barcodes: a successful, empty result.
                return Tasks.forResult(emptyList())
            }
            // At most one code per frame is reported, since QRCodeReader decodes a single symbol.
            return Tasks.forResult(listOf(Barcode(QrText(text))))
        }

        /**
         * Unlike a frame without planes, this input fails as UNIMPLEMENTED.
         */
        override fun process(image: MlImage): Task<List<Barcode>> =
            Tasks.forException(MlKitException("Only camera frames are read here", MlKitException.UNIMPLEMENTED))

        override fun process(bitmap: Bitmap, rotationDegrees: Int) = process(InputImage.fromBitmap(bitmap, rotationDegrees))
        override fun process(image: Image, rotationDegrees: Int) = process(InputImage.fromMediaImage(image, rotationDegrees))
        override fun process(image: Image, rotationDegrees: Int, matrix: Matrix) =
            process(InputImage.fromMediaImage(image, rotationDegrees, matrix))
        override fun process(buffer: ByteBuffer, width: Int, height: Int, rotationDegrees: Int, format: Int) =
            process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format))

        override fun getDetectorType() = Detector.TYPE_BARCODE_SCANNING
        override fun getOptionalFeatures(): Array<Feature> = emptyArray()
        override fun close() = Unit
    }

    /**
     * Each Barcode is backed by the decoded text alone, so callers asking for position or
     * structured fields get null.
     */
    private class QrText(private val text: String) : BarcodeSource {
        override fun getFormat() = Barcode.FORMAT_QR_CODE
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getRawValue() = text
        override fun getDisplayValue() = text
        /**
         * The raw bytes are the text's UTF-8 encoding, not the bytes ZXing read from the symbol.
         */
        override fun getRawBytes() = text.toByteArray()
        override fun getBoundingBox(): Rect? = null
        override fun getCornerPoints(): Array<Point>? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
    }
}
