package sc.luup.luup_android.ui.router

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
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
import app.router.RouterViewModel
import app.services.AppTasks
import routing.AvailableStatus
import routing.ErrorDialogStatus
import routing.ErrorNotificationStatus
import routing.GoogleHolder
import startup.StartupManager

@AndroidEntryPoint
class RouterActivity : Hilt_RouterActivity() {

    private val viewModel by viewModels<RouterViewModel>()

    @Inject lateinit var appUpdateManager: AppUpdateManager
    @Inject lateinit var startupManager: StartupManager

    private lateinit var appTasks: AppTasks
    private lateinit var googleHolder: GoogleHolder
    private lateinit var splashScreen: SplashScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate.
        splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // Always true, so this activity never dismisses the splash itself.
        splashScreen.setKeepOnScreenCondition { true }

        // Fails fast when ActivityManager is unavailable, because the task list decides the route
        // below.
        val taskList = (
            ContextCompat.getSystemService(
                this@RouterActivity,
                ActivityManager::class.java
            ) ?: throw IllegalStateException("Required value was null.")
            ).appTasks
        appTasks = AppTasks(taskList)
        googleHolder = GoogleHolder(
            this@RouterActivity,
            GoogleApiAvailability.getInstance()
        )

        // Routing waits for the update check. If no update is available, or the check fails,
        // routing starts at once. If an update is available, routing waits until the update flow
        // returns through onActivityResult.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    // Request code 100 must match the check in onActivityResult.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 100)
                }
                else -> {
                    routeStartup()
                }
            }
        }.addOnFailureListener {
            routeStartup()
        }

        lifecycleScope.launch {
            viewModel.navigation.collect { intent ->
                startActivity(
                    intent.apply {
                        // CLEAR_TASK works only together with NEW_TASK. The two flags replace the
                        // whole task, so Back does not return here.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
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
        val deviceUpdateCompatibility = googleHolder.availability()
        when (deviceUpdateCompatibility) {
            is ErrorDialogStatus -> {
                googleHolder.googleApiAvailability.e(
                    googleHolder.activity,
                    deviceUpdateCompatibility.errorCode,
                    10001,
                    null
                )
            }
            is ErrorNotificationStatus -> {
                val intent = googleHolder.googleApiAvailability.b(googleHolder.activity, "n", deviceUpdateCompatibility.errorCode)
                googleHolder.googleApiAvailability.h(
                    googleHolder.activity,
                    deviceUpdateCompatibility.errorCode,
                    intent?.let { PendingIntent.getActivity(googleHolder.activity, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }
                )
            }
            is AvailableStatus -> Unit
        }
        // Once the dialog or notification above has been shown, a blocking status stops routing
        // here.
        if (googleHolder.availability().isBlocking) {
            return
        }

        val tasks = appTasks.tasks
        // True when this activity is the only one in the task, or when the task info cannot be read
        val isLaunchingItself = runCatching {
            // For example, one task holding one activity whose base class name ends in
            // "RouterActivity" gives true. Any second activity gives false, which leads to the
            // deep link route.
            tasks.sumOf { it.taskInfo.numActivities } == 1 &&
                tasks.first().taskInfo.baseActivity?.className?.split(".")?.last() == "RouterActivity"
        }.getOrElse { true }
        if (isLaunchingItself) {
            viewModel.routeCheckCredentials()
        } else {
            viewModel.routeDeepLinkedUrl()
        }
    }
}
