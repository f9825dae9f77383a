package sc.luup.luup_android.testing

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import sc.luup.luup_android.ui.router.RouterActivity
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app as a user does: the launcher's intent, then each screen the app starts.
 */
object AppStart {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The launcher's intent; the task it starts holds the router alone, as on a device.
     */
    fun launcherIntent(): Intent {
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(
            ActivityManager.RecentTaskInfo().apply {
                numActivities = 1
                baseActivity = ComponentName(app, RouterActivity::class.java)
            },
        )
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /**
     * The app-config server (a local one): answers the router's check with [code].
     */
    fun configServer(code: Int): MockWebServer = MockWebServer().apply {
        enqueue(MockResponse().setResponseCode(code))
        start()
        System.setProperty("functions.origin", url("/").toString())
    }

    /**
     * Runs the main looper until the app starts an activity; the intents it started, in order.
     */
    fun awaitStartedActivities(timeoutMs: Long = 30_000): List<Intent> {
        val shadow = shadowOf(app)
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val first = shadow.nextStartedActivity
            if (first != null) {
                return generateSequence(first) { shadow.nextStartedActivity }.toList()
            }
            Thread.sleep(20)
        }
        error("no activity was started")
    }
}
