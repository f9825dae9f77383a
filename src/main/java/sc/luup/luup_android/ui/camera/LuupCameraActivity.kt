package sc.luup.luup_android.ui.camera

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import camera.CameraScreen
import camera.CameraStatusHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LuupCameraActivity : BaseActivity() {

    /**
     * CameraStatusHolder is a Kotlin object, so every activity instance shares one state that
     * outlives activity recreation.
     */
    private val statusVm: CameraStatusHolder by lazy { CameraStatusHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CameraScreen(
                statusVm = statusVm,
                useLegacyEntryPoint = true,
                onNavigateToReESettingStep = { statusVm.notifyCompleteRe() },
                onNavigateToMobileSettingStep = { statusVm.notifyCompleteMobile() },
            )
        }
    }
}
