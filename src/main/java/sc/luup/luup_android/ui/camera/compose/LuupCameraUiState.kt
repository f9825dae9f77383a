package sc.luup.luup_android.ui.camera.compose

import android.graphics.Bitmap
import android.net.Uri

/**
 * LuupCameraUiState class
 *
 * Data class that contains all properties and methods
 * of [LuupCameraViewModel] ui state used by Compose,
 * to be used as Read Only information.
 *
 * @param flash: [Boolean] used to know if camera flash is enabled.
 * @param capturedImage: [Bitmap] indicate if an image has been captured previously.
 * @param capturedUri: [Uri] uri of image to pick and return to previous.
 */
data class LuupCameraUiState(
    val flash: Boolean = false,
    val capturedImage: Bitmap? = null,
    val capturedUri: Uri? = null
) {
    /**
     * Recomputed on every copy, since it is a body property and not a constructor parameter. It is
     * true only once both the bitmap and its saved Uri are set.
     */
    val readyForCapture = capturedImage != null && capturedUri != null
    /**
     * Update
     *
     * Update current class property values
     */
    fun update(
        flash: Boolean = this.flash,
        capturedImage: Bitmap? = this.capturedImage,
        capturedUri: Uri? = this.capturedUri,
    ) = copy(flash, capturedImage, capturedUri)
}
