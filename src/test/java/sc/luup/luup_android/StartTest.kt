/*
 * Checks where the router sends each kind of start. A new user goes to welcome and then to the
 * location screen, and a signed-in user goes to the map. A deep link opens its screen above the
 * map. Config answers of 503 and 400 lead to maintenance and to an update dialog. Each test resets
 * the local backend and seeds any signed-in user before launching. The mock config server stays
 * open around the launch so that the router's check reaches it. Screens are mostly identified from
 * the intents the router started.
 */
package sc.luup.luup_android

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.testing.AppStart
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.maintenance.MaintenanceActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.permission.LocationAllowedActivity
import sc.luup.luup_android.ui.welcome.WelcomeActivity

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun resetBackend() = LocalBackend.reset()

    @Test
    fun newUserStartsAtWelcome() {
        AppStart.configServer(200).use {
            ActivityScenario.launch<android.app.Activity>(AppStart.launcherIntent())
            // single() asserts that the router started exactly one screen. That intent is launched
            // again below because Robolectric only records a started activity and does not run it.
            val next = AppStart.awaitStartedActivities().single()
            assertEquals(WelcomeActivity::class.java.name, next.component?.className)

            ActivityScenario.launch<WelcomeActivity>(next)
            // The button is found by its visible text, so a wording change breaks this test.
            compose.onNodeWithText("Sign up or log in").performClick()
            val started = AppStart.awaitStartedActivities().map { it.component?.className }
            assertTrue(started.toString(), LocationAllowedActivity::class.java.name in started)
        }
    }

    @Test
    fun signedInUserStartsAtTheMap() {
        // Sign-in and the user document are set up before the router runs, so the router's check
        // sees an existing account.
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "phoneNumber" to "+819012345678"))
        AppStart.configServer(200).use {
            ActivityScenario.launch<android.app.Activity>(AppStart.launcherIntent())
            val next = AppStart.awaitStartedActivities().single()
            assertEquals(Map2Activity::class.java.name, next.component?.className)
        }
    }

    @Test
    fun deepLinkOpensItsScreenAboveTheMap() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "phoneNumber" to "+819012345678"))
        AppStart.configServer(200).use {
            ActivityScenario.launch<android.app.Activity>(AppStart.launcherIntent().setData(Uri.parse("sc.luup.luup://luup.sc/profile")))
            val started = AppStart.awaitStartedActivities().associateBy { it.component?.className }
            // Comparing the key sets asserts that exactly these two screens were started, in
            // either order.
            assertEquals(setOf(Map2Activity::class.java.name, AccountSettingActivity::class.java.name), started.keys)
            // The map is the root of a new task, so back from the linked screen lands on it.
            assertTrue(started.getValue(Map2Activity::class.java.name).flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
    }

    @Test
    fun configServerUnderMaintenanceShowsMaintenance() {
        // A 503 from the config server routes to maintenance, whose texts are then checked on the
        // launched screen.
        AppStart.configServer(503).use {
            ActivityScenario.launch<android.app.Activity>(AppStart.launcherIntent())
            val next = AppStart.awaitStartedActivities().single()
            assertEquals(MaintenanceActivity::class.java.name, next.component?.className)

            ActivityScenario.launch<MaintenanceActivity>(next)
            compose.onNodeWithText("Under maintenance").assertExists()
            compose.onNodeWithText("If you are riding now").assertExists()
        }
    }

    @Test
    fun configServerAskingForAnUpdateShowsTheVersionUpDialog() {
        AppStart.configServer(400).use {
            val scenario = ActivityScenario.launch<android.app.Activity>(AppStart.launcherIntent())
            // Each poll idles the main looper so that queued work runs before the dialog text is
            // searched for. The wait fails after 30 seconds.
            compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("Please update the app")).fetchSemanticsNodes().isNotEmpty() }
            // The splash screen no longer holds back the router's screen, so the dialog is drawn.
            scenario.onActivity { assertFalse(it.window.decorView.viewTreeObserver.dispatchOnPreDraw()) }
        }
    }
}
