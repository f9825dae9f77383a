/*
 * Handles the camera activity's result. On RESULT_OK it reads the captured image Uri from the
 * result intent, decodes a downsampled bitmap and passes the Uri and bitmap to quaroNorContent.
 * Decoding opens the content stream twice: once to read only the dimensions, then once to decode
 * the pixels with the computed inSampleSize.
 */
package app.ui.result

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.common.getParcelableExtraCompat
import app.ui.quaronor.QuaroNorCallbacks
import app.ui.quaronor.QuaroNorContent
import sc.luup.luup_android.ui.map2.bottom_sheet.port_detail.port_report.QuaroNorActivity

class CameraResultCallback(private val activity: QuaroNorActivity, private val quaroNorCallbacks: QuaroNorCallbacks, private val quaroNorContent: QuaroNorContent) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(activityResult: ActivityResult?) {
        if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
            // The !! throws if the extra is missing. CameraScreenLambda case 0 puts the Uri under
            // this same key.
            val uri = activityResult.data?.getParcelableExtraCompat("EXTRA_CAPTURED_CAMERA_URI", Uri::class.java)!!
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val boundsStream = activity.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(boundsStream, null, options)
            boundsStream?.close()
            val width = options.outWidth
            val height = options.outHeight
            var inSampleSize = 1
            if (height > 4096 || width > 4096) {
                val maxSize = 4096f
                // For example, an 8000x6000 image gives a height ratio of 1 and a width ratio of
                // 2. The smaller value, 1, is kept. The pixel loop then raises it to 2, because
                // 48,000,000 pixels exceeds 0x2000000 (33,554,432).
                inSampleSize = Math.rint((height / maxSize).toDouble()).toFloat().toInt()
                val widthRatio = Math.rint((width / maxSize).toDouble()).toFloat().toInt()
                if (inSampleSize >= widthRatio) {
                    inSampleSize = widthRatio
                }
                inSampleSize = inSampleSize.coerceAtLeast(1)
                val totalPixels = width * height
                // Grow the sample size until the decoded bitmap stays within the pixel budget
                while (totalPixels / (inSampleSize * inSampleSize) > 0x2000000) {
                    inSampleSize++
                }
            }
            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            // The stream is reopened because the bounds pass consumed the first one. The !! throws
            // if decoding returns null.
            val bitmap = activity.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }!!
            quaroNorContent.invoke(uri, bitmap)
        }
    }
}
