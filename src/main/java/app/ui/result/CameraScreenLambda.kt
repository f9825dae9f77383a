/*
 * One lambda class plays three roles, chosen by caseIndex. Any index other than 0 or 1 composes
 * AppScaffold around a case-1 instance. Case 1 composes CameraScreen with the activity's camera
 * value and a case-0 instance as its action. Case 0 receives a captured photo, returns its Uri to
 * the caller as RESULT_OK and finishes the activity.
 */
package app.ui.result

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.camera.CameraActions
import app.camera.CameraPhotoParcelable
import app.camera.CameraScreen
import app.common.AppScaffold
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.ui.camera.LuupCameraActivity

class CameraScreenLambda(private val activity: LuupCameraActivity, private val caseIndex: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.caseIndex) {
            0 -> {
                val cameraUri = p1 as Uri
                // The bitmap is only cast and never used, so a non-Bitmap argument throws
                // ClassCastException.
                p2 as Bitmap
                val resultIntent = Intent()
                resultIntent.putExtra("EXTRA_CAPTURED_CAMERA_URI", cameraUri)
                val cameraActivity = this.activity
                // -1 is Activity.RESULT_OK, which CameraResultCallback checks before it reads the
                // Uri.
                cameraActivity.setResult(-1, resultIntent)
                cameraActivity.finish()
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // When the change flags masked with 0xb equal 2 and the composer allows skipping,
                // this group is skipped instead of recomposed.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cameraActivity = this.activity
                    CameraScreen(cameraActivity.cameraLazy.value as CameraPhotoParcelable, CameraActions(CameraScreenLambda(cameraActivity, 0)), null, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppScaffold(false, composableLambda(composer, 1408224234, true, CameraScreenLambda(this.activity, 1)), composer, 48)
                }
                return Unit
            }
        }
    }
}
