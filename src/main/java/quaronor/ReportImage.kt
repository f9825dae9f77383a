/*
 * Pairs a captured bitmap with the camera Uri it came from.
 */
package quaronor

import android.graphics.Bitmap
import android.net.Uri

data class ReportImage(
    val bitmap: Bitmap,
    val cameraUri: Uri
)
