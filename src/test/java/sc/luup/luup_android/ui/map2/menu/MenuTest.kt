package sc.luup.luup_android.ui.map2.menu

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/**
 * Job 13: the map's menu shows the preparation steps left from Menu-getStatusItems (the user has a
 * card but neither the ID check nor the traffic-rule test) and opens the coupons.
 */
@RunWith(AndroidJUnit4::class)
class MenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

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

    private fun buttons(activity: Map2Activity) = Map2Activity::class.java
        .getDeclaredMethod("mapFloatingButtonActions").apply { isAccessible = true }
        .invoke(activity) as MapFloatingButtonActions
}
