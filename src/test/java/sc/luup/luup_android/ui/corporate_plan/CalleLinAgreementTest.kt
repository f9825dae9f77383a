package sc.luup.luup_android.ui.corporate_plan

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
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

/** The corporate plan's terms open signed in; accepting them on the page closes the screen. */
@RunWith(AndroidJUnit4::class)
class CalleLinAgreementTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun resetBackend() = LocalBackend.reset()

    private fun webViewOf(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
        else -> null
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun acceptingTheTermsOnThePageClosesTheScreen() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        ActivityScenario.launch(CalleLinAgreementActivity::class.java).use { scenario ->
            compose.waitUntil(30_000) { CookieManager.getInstance().getCookie("https://plan-web.example") != null }
            val token = LocalBackend.collection("webviewTokens").keys.single()
            assertEquals("lp_wv_token=$token", CookieManager.getInstance().getCookie("https://plan-web.example"))
            var webView: WebView? = null
            scenario.onActivity { webView = webViewOf(it.window.decorView) }
            compose.waitUntil(30_000) { shadowOf(webView).lastLoadedUrl != null }
            assertEquals("https://plan-web.example/corporate-account-plan/terms-of-service", shadowOf(webView).lastLoadedUrl)
            scenario.onActivity { activity ->
                val webView = webViewOf(activity.window.decorView)!!
                val client = shadowOf(webView).webViewClient
                assertTrue(client.shouldOverrideUrlLoading(webView, request("https://company.example/app_link/corporate_plan_tos_accepted")))
            }
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
