/*
 * Registers an activity-result launcher for a camera screen and turns its result into the captured
 * photo's Uri plus a decoded Bitmap. An OK result must carry the Uri extra, which is decoded
 * through getHandleSamplingBitmap. A null bitmap is logged and sent to onError, and any non-OK
 * result goes to onCancel.
 */
package sc.luup.luup_android.ui.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat

import sc.luup.luup_android.extension.getHandleSamplingBitmap

import timber.log.Timber

fun AppCompatActivity.getLuupCameraResultLauncher(onError: () -> Unit,
                                                  onCancel: () -> Unit,
                                                  onSuccess: (cameraUri: Uri, bitmap: Bitmap) -> Unit)
                                                  : ActivityResultLauncher<Intent> {

    // As with any registerForActivityResult call, this must run before the activity reaches
    // STARTED, so the helper belongs in creation-time setup.
    val takeCameraPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val cameraUri = it.data?.let { data ->
                IntentCompat.getParcelableExtra(data, "EXTRA_CAPTURED_CAMERA_URI", Uri::class.java)
            }!!
            val bitmap = cameraUri.getHandleSamplingBitmap(this)
            if (bitmap == null) {
                val error = IllegalStateException("Could not load photo because " +
                        "QuaroNorActivity was destroyed while capturing an image and cameraUri is null ")
                Timber.e(error)
                onError()
                return@registerForActivityResult
            }
            onSuccess(cameraUri, bitmap)
        } else
            onCancel()
    }

    return takeCameraPhoto
}
