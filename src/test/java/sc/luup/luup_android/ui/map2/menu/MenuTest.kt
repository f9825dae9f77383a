package sc.luup.luup_android.ui.map2.menu

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.CookieManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.map2.compose.MapFloatingButtonActions
import sc.luup.luup_android.testing.AppStart
import sc.luup.luup_android.ui.router.RouterActivity
import sc.luup.luup_android.ui.subscription.SubscriptionActivity

/**
 * The map's menu shows the preparation steps left from Menu-getStatusItems (the user has a
 * card but neither the ID check nor the traffic-rule test) and opens the coupons and the subscription page.
 */
@RunWith(AndroidJUnit4::class)
class MenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun seed() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819055556666")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "name" to "Aoi", "paymentMethodId" to "pm_1"))
    }

    @Test
    fun menuShowsStepsLeftAndOpensCoupons() {
        val scenario = ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(ApplicationProvider.getApplicationContext()))
        // The map's menu button, as Map2Activity wires it.
        scenario.onActivity { buttons(it).onMenuButtonClick() }
        compose.waitUntil(30_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("2 left")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Coupons").performScrollTo().performClick()
        scenario.onActivity {
            assertEquals(CouponListActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
        }
    }

    /** The subscription item's link goes to the router, which opens the page with its token. */
    @Test
    fun subscriptionItemOpensTheSubscriptionPageThroughTheRouter() {
        app // The item shows when the app's Remote Config lists it: the app starts here, once the user is in.
        val shown = Firebase.remoteConfig.setDefaultsAsync(mapOf("additional_menu_items" to """{"subscription":true}"""))
        compose.waitUntil(30_000) { shown.isComplete }
        lateinit var link: Intent
        // Closed with the menu open, as a user leaves the map for the page.
        ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(app)).use { scenario ->
            scenario.onActivity { buttons(it).onMenuButtonClick() }
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Subscription plans")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Subscription plans").performScrollTo().performClick()
            scenario.onActivity { link = shadowOf(it).nextStartedActivity }
        }
        val router = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(RouterActivity::class.java.name, router)
        ActivityScenario.launch<Activity>(Intent(link).setClassName(app, router))
        val page = AppStart.awaitStartedActivities().single { it.component?.className == SubscriptionActivity::class.java.name }
        ActivityScenario.launch<SubscriptionActivity>(page)
        val web = "https://luup-web-prod.web.app"
        compose.waitUntil(30_000) { CookieManager.getInstance().getCookie(web) != null }
        assertEquals("lp_wv_token=${LocalBackend.collection("webviewTokens").keys.single()}", CookieManager.getInstance().getCookie(web))
    }

    private fun buttons(activity: Map2Activity) = Map2Activity::class.java
        .getDeclaredMethod("mapFloatingButtonActions").apply { isAccessible = true }
        .invoke(activity) as MapFloatingButtonActions
}
