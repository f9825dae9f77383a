package sc.luup.luup_android.ui.traffic_rule_test_2025

import android.app.Application
import android.content.Intent
import android.webkit.CookieManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.testing.pageOpens
import sc.luup.luup_android.testing.webView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The 2025 traffic rule test: its walkthrough opens the test's page in a web view, with a token the
 * backend issues for the user (the page records the result against it); a passed test opens the
 * passed screen, a refused token the network error and its retry.
 */
@RunWith(AndroidJUnit4::class)
class DrabeMexWebviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var uid = ""

    @Before
    fun reset() = LocalBackend.reset()

    private fun signIn() {
        uid = LocalBackend.signIn("+819011112222")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
    }

    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    private fun waitFor(matcher: SemanticsMatcher) =
        waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** From the walkthrough's start button to the test's page, as the walkthrough starts it. */
    private fun openTheTest(): Pair<Intent, ActivityScenario<DrabeMexWebviewActivity>> {
        ActivityScenario.launch<DrabeMexWalkthroughActivity>(Intent(app, DrabeMexWalkthroughActivity::class.java))
        waitFor(hasText("Take the test"))
        compose.onNodeWithText("Take the test").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DrabeMexWebviewActivity::class.java.name, intent.component!!.className)
        return intent to ActivityScenario.launch(intent)
    }

    private fun tokenCookieOf(testUrl: String): String? {
        val token = LocalBackend.collection("webviewTokens").entries.single { it.value["uid"] == uid }.key
        return "lp_wv_token=$token".takeIf { CookieManager.getInstance().getCookie(testUrl).orEmpty().contains(it) }
    }

    @Test
    fun aPassedTestOpensThePassedScreen() {
        signIn()
        val (intent, scenario) = openTheTest()
        val testUrl = intent.getStringExtra("test-url")!!
        waitUntil { scenario.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val webView = scenario.webView()!!
        assertEquals(testUrl, shadowOf(webView).lastLoadedUrl)
        assertTrue(tokenCookieOf(testUrl) != null)

        // The page reports a pass by opening the app's result link.
        assertTrue(scenario.pageOpens(webView, "https://app.example/app_link/traffic_act_test_result"))
        val passed = shadowOf(app).nextStartedActivity
        assertEquals(DrabeMexPassedActivity::class.java.name, passed.component!!.className)
        scenario.onActivity { assertTrue(it.isFinishing) }
        ActivityScenario.launch<DrabeMexPassedActivity>(passed)
        waitFor(hasText("Test passed"))
    }

    @Test
    fun aRefusedTokenShowsTheNetworkErrorAndRetries() {
        // Signed out: the backend refuses the token.
        val (intent, scenario) = openTheTest()
        waitFor(hasText("No connection"))
        assertEquals(null, scenario.webView())

        signIn()
        compose.onNodeWithText("Retry").performClick()
        waitUntil { scenario.webView() != null }
        assertTrue(tokenCookieOf(intent.getStringExtra("test-url")!!) != null)
    }
}
