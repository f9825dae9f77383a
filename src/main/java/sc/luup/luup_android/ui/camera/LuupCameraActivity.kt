/*
 * Runs the in-app camera for a given LuupCameraType and hands the chosen photo URI back to the
 * caller. createIntent stores the type as a parcelable extra, and onCreate reads it back and
 * composes LuupCameraPage. Confirming sets RESULT_OK with the URI under EXTRA_CAPTURED_CAMERA_URI.
 * The back button finishes without setting a result.
 */
package sc.luup.luup_android.ui.camera

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.extension.getParcelableExtraCompat
import sc.luup.luup_android.ui.camera.compose.LuupCameraPage
import sc.luup.luup_android.ui.camera.compose.LuupCameraType

@AndroidEntryPoint(BaseActivity::class)
class LuupCameraActivity : Hilt_LuupCameraActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing type extra falls back to Report, so the activity still opens when started
        // without createIntent.
        val cameraType = intent.getParcelableExtraCompat<LuupCameraType>(EXTRA_CAMERA_TYPE) ?: LuupCameraType.Report
        setContent {
            LuupTheme {
                LuupCameraPage(
                    cameraType = cameraType,
                    // The taken photo goes back to the caller, which reads it in getLuupCameraResultLauncher.
                    onNextActionClick = { uri, _ ->
                        setResult(RESULT_OK, Intent().putExtra(EXTRA_CAPTURED_CAMERA_URI, uri))
                        finish()
                    },
                    onPrevButtonClick = ::finish,
                    onErrorDialogCloseClick = {},
                )
            }
        }
    }

    companion object {
        private const val EXTRA_CAMERA_TYPE = "EXTRA_CAMERA_TYPE"
        /**
         * Public so callers can read the URI from the result intent; the type key stays private
         * because only createIntent writes it.
         */
        const val EXTRA_CAPTURED_CAMERA_URI = "EXTRA_CAPTURED_CAMERA_URI"

        fun createIntent(context: Context, cameraType: LuupCameraType): Intent =
            Intent(context, LuupCameraActivity::class.java).putExtra(EXTRA_CAMERA_TYPE, cameraType)
    }
}
