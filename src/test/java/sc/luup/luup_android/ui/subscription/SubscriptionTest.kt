package sc.luup.luup_android.ui.subscription

import android.app.Application
import android.webkit.CookieManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

/** The subscription page is opened in a web view signed in with a token the backend issues. */
@RunWith(AndroidJUnit4::class)
class SubscriptionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetBackend() = LocalBackend.reset()

    @Test
    fun thePageGetsTheIssuedTokenAsItsCookie() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        ActivityScenario.launch<SubscriptionActivity>(SubscriptionActivity.createIntent(app, LaunchedFrom.DeepLink))
        compose.waitUntil(30_000) { CookieManager.getInstance().getCookie("https://luup-web-prod.web.app") != null }
        val token = LocalBackend.collection("webviewTokens").keys.single()
        assertEquals("lp_wv_token=$token", CookieManager.getInstance().getCookie("https://luup-web-prod.web.app"))
        assertEquals(uid, LocalBackend.document("webviewTokens/$token")!!["uid"])
    }

    @Test
    fun withoutATokenTheNetworkErrorShows() {
        ActivityScenario.launch<SubscriptionActivity>(SubscriptionActivity.createIntent(app, LaunchedFrom.DeepLink))
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("No connection")).fetchSemanticsNodes().isNotEmpty() }
    }
}
