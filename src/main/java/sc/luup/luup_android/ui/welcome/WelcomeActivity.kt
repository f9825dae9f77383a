/*
 * Shows the welcome screen and asks the user for POST_NOTIFICATIONS at creation when the view
 * model reports that permission as not granted. The answer goes back to the view model through a
 * launcher registered in onCreate.
 */
package sc.luup.luup_android.ui.welcome

import activity.BaseActivity
import android.Manifest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 웰컴 Activity */
@AndroidEntryPoint(BaseActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity() {
    private val viewModel by viewModels<WelcomeViewModel>()

    private var coroutineHelper: Job? = null

    /**
     * Assigned in onCreate before any launch, because an activity result contract must be
     * registered before the activity reaches STARTED and registering later throws.
     */
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        notificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onNotificationPermissionResult(granted)
        }
        setContent {
            WelcomeContent()
        }

        // Checked on each creation, so a recreated activity asks again while the view model still
        // reports the permission as not granted.
        if (!viewModel.getNotificationPermissionGranted()) {
            lifecycleScope.launch {
                requestNotificationPermission()
            }
        }
    }

    private fun requestNotificationPermission() {
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
