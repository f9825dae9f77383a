package sc.luup.luup_android.ui.map2.menu

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.commit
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
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity

/**
 * Job 13: the map's menu shows the preparation steps left from Menu-getStatusItems (the user has a
 * card but neither the ID check nor the traffic-rule test) and opens the ride history.
 */
@RunWith(AndroidJUnit4::class)
class MenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun seed() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819055556666")
        LocalBackend.seed("users/$uid", mapOf("name" to "Aoi", "paymentMethodId" to "pm_1"))
    }

    @Test
    fun menuShowsStepsLeftAndOpensRideHistory() {
        val scenario = ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(ApplicationProvider.getApplicationContext()))
        // As the map's menu button does (Map2Activity.showFragment).
        scenario.onActivity {
            it.supportFragmentManager.commit {
                add(android.R.id.content, MenuFragment.createInstance())
                addToBackStack(MenuFragment::class.java.simpleName)
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("2 left")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ride history").performScrollTo().performClick()
        scenario.onActivity {
            assertEquals(RideHistoryActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
        }
    }
}
