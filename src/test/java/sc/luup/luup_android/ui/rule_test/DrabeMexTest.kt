package sc.luup.luup_android.ui.rule_test

import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import sc.luup.luup_android.testing.pageOpens
import sc.luup.luup_android.testing.webView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The in-app traffic rule test: its introduction from Remote Config, then the test page (with the
 * token the backend issues); a passed test opens the passed page, a failed one the rules again.
 */
@RunWith(AndroidJUnit4::class)
class DrabeMexTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun seed() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819011112222")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        app // Remote Config is the running app's: the app starts here, once the user is in.
        val written = Firebase.remoteConfig.setDefaultsAsync(
            mapOf(
                "revised_traffic_rule_test_text" to
                    """{"revised_traffic_rule_test":{"title":"Answer all 11 right","highlight_title":"11","sub_title":"Kickboards need a passed test"}}""",
            ),
        )
        compose.waitUntil(30_000) { written.isComplete }
    }



    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(30_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** The test page reports its outcome by opening one of the app's links. */
    private fun testPageOpens(scenario: ActivityScenario<StartDrabeMexActivity>, link: String): Boolean {
        compose.waitUntil(30_000) { scenario.webView() != null }
        return scenario.pageOpens(scenario.webView()!!, link)
    }

    private fun startTheTest(): ActivityScenario<StartDrabeMexActivity> {
        ActivityScenario.launch<DrabeMexActivity>(DrabeMexActivity.createIntent(app))
        waitFor(hasText("Kickboards need a passed test"))
        compose.onNodeWithText("Take the test").performClick()
        assertEquals(StartDrabeMexActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        return ActivityScenario.launch(StartDrabeMexActivity.createIntent(app))
    }

    @Test
    fun aPassedTestOpensThePassedPage() {
        val scenario = startTheTest()
        assertTrue(testPageOpens(scenario, "https://app.example/app_link/traffic_act_test_result"))
        assertEquals(PassedDrabeMexActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedTestGoesBackToTheRules() {
        val scenario = startTheTest()
        assertTrue(testPageOpens(scenario, "https://app.example/app_link/before_exam"))
        assertEquals(CheckRulesAdvanceActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
