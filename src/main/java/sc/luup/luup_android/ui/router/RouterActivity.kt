package sc.luup.luup_android.ui.router

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.router.logic.AppTasks
import sc.luup.luup_android.ui.router.logic.GoogleApiAvailabilityHolder

@AndroidEntryPoint(AppCompatActivity::class)
class RouterActivity : Hilt_RouterActivity() {

    private val viewModel by viewModels<RouterViewModel>()

    @Inject lateinit var appUpdateManager: AppUpdateManager

    private lateinit var appTasks: AppTasks
    private lateinit var googleHolder: GoogleApiAvailabilityHolder
    private lateinit var splashScreen: SplashScreen
    private var keepSplash = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate.
        splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // Stays true until routing starts, so the router's own dialog can be shown.
        splashScreen.setKeepOnScreenCondition { keepSplash }

        // Fails fast when ActivityManager is unavailable, because the task list decides the route
        // below.
        val taskList = (
            ContextCompat.getSystemService(
                this@RouterActivity,
                ActivityManager::class.java
            ) ?: throw IllegalStateException("Required value was null.")
            ).appTasks
        appTasks = AppTasks(taskList)
        googleHolder = GoogleApiAvailabilityHolder(
            this@RouterActivity,
            GoogleApiAvailability.getInstance()
        )

        // Routing waits for the update check. If no update is available, or the check fails,
        // routing starts at once. If an immediate update is available, routing waits until the
        // update flow returns through onActivityResult.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    // Request code 100 must match the check in onActivityResult.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 100)
                    } else {
                        routeStartup()
                    }
                }
                else -> {
                    routeStartup()
                }
            }
        }.addOnFailureListener {
            routeStartup()
        }

        lifecycleScope.launch {
            viewModel.navigation.collect { stack ->
                // The stack's first intent gets NEW_TASK and CLEAR_TASK: the new screens replace
                // the whole task, so Back does not return here.
                stack.startActivities()
            }
        }

        viewModel.prepare()

        setContent {
            RouterScreen(viewModel = viewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Routes whatever the result code, so a cancelled or failed update still goes on.
            100 -> {
                routeStartup()
            }
        }
    }

    fun routeStartup() {
        keepSplash = false

        // Once the dialog or notification has been shown, a blocking status stops routing here.
        if (googleHolder.showNextActionIfNeeded().needInterrupted) {
            return
        }

        // True when this activity is the only one in the task, or when the task info cannot be read.
        // Any second activity gives false, which leads to the deep link route.
        val isLaunchingItself = runCatching { appTasks.isBooting() }.getOrElse { true }
        if (isLaunchingItself) {
            viewModel.routeCheckCredentials(intent)
        } else {
            viewModel.routeDeepLinkedUrl(intent)
        }
    }
}
