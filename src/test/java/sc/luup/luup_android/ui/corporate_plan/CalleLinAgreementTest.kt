/*
 * Checks the corporate plan terms screen end to end against LocalBackend. A signed-in user with a
 * seeded user document launches the activity. The activity is expected to write one webview token
 * to the backend, set it as a cookie for the plan site and then load the terms page. The test then
 * has the page navigate to the acceptance app link and expects the activity to finish.
 */
package sc.luup.luup_android.ui.corporate_plan

import android.webkit.CookieManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.testing.pageOpens
import sc.luup.luup_android.testing.webView

/** The corporate plan's terms open signed in; accepting them on the page closes the screen. */
@RunWith(AndroidJUnit4::class)
class CalleLinAgreementTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun resetBackend() = LocalBackend.reset()

    @Test
    fun acceptingTheTermsOnThePageClosesTheScreen() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        // use closes the scenario once the checks inside have run.
        ActivityScenario.launch(CalleLinAgreementActivity::class.java).use { scenario ->
            compose.waitUntil(30_000) { CookieManager.getInstance().getCookie("https://plan-web.example") != null }
            // The backend is reset before each test, so single() fails unless this launch wrote
            // exactly one token.
            val token = LocalBackend.collection("webviewTokens").keys.single()
            assertEquals("lp_wv_token=$token", CookieManager.getInstance().getCookie("https://plan-web.example"))
            // lastLoadedUrl stays null until the WebView loads a page, so this wait covers both
            // the view existing and its first load.
            compose.waitUntil(30_000) { scenario.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
            val webView = scenario.webView()!!
            assertEquals("https://plan-web.example/corporate-account-plan/terms-of-service", shadowOf(webView).lastLoadedUrl)
            // The acceptance link is the signal on which the screen is expected to close;
            // pageOpens must report that the page opened it.
            assertTrue(scenario.pageOpens(webView, "https://company.example/app_link/corporate_plan_tos_accepted"))
            compose.waitForIdle()
            // isFinishing is read inside onActivity, on the activity's own thread, after Compose
            // has gone idle.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
