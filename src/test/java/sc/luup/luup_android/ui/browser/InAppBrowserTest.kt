/*
 * Launches the in-app browser from its createIntent, once plain and once with a cookie and
 * JavaScript extras. It checks the web view through Robolectric's shadow: the URL loaded, whether
 * scripts are enabled, the cookie stored for the site, and the close button. webViewIn walks the
 * activity's decor view to find the web view inside the screen's content.
 */
package sc.luup.luup_android.ui.browser

import android.content.Context
import android.webkit.CookieManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.R
import sc.luup.luup_android.testing.webViewIn

@RunWith(AndroidJUnit4::class)
class InAppBrowserTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun opensTheLinkUnderItsTitleAndCloses() {
        // The third argument is a string resource used as the page title, which the first check
        // expects to read Contact us.
        val intent = InAppBrowserActivity.createIntent(context, "https://guide.example/start", R.string.contact_title)
        ActivityScenario.launch<InAppBrowserActivity>(intent).use { scenario ->
            compose.onNodeWithText("Contact us").assertExists()
            scenario.onActivity { activity ->
                val webView = webViewIn(activity.window.decorView)!!
                assertEquals("https://guide.example/start", shadowOf(webView).lastLoadedUrl)
                // Without the JavaScript extra, scripts stay off.
                assertFalse(webView.settings.javaScriptEnabled)
            }
            // The toolbar's back chevron closes the page.
            compose.onAllNodes(hasClickAction()).onFirst().performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun aCookieFromTheCallerIsSetForTheSiteWithScriptsOn() {
        val intent = InAppBrowserActivity.createIntent(context, "https://pass.example/connect")
            .putExtra(InAppBrowserActivity.EXTRA_COOKIE_STRING, "lp_wv_token=abc")
            .putExtra(InAppBrowserActivity.EXTRA_JAVASCRIPT_ENABLED, true)
        ActivityScenario.launch<InAppBrowserActivity>(intent).use { scenario ->
            compose.waitForIdle()
            scenario.onActivity { activity ->
                assertTrue(webViewIn(activity.window.decorView)!!.settings.javaScriptEnabled)
            }
            // The cookie string passed in the extra is stored for the site's origin.
            assertEquals("lp_wv_token=abc", CookieManager.getInstance().getCookie("https://pass.example"))
        }
    }
}
