/*
 * Shows HelmetSelfieCameraScreen in Compose with no arguments, no view model and no theme wrapper
 * applied here.
 */
package sc.luup.luup_android.ui.helmet_selfie

import android.os.Bundle
import androidx.activity.compose.setContent
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HelmetSelfieCameraActivity : Hilt_HelmetSelfieCameraActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HelmetSelfieCameraScreen()
        }
    }

}
