package sc.luup.luup_android.ui.map2.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.firestore.GeoPoint
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.map2.Map2ViewModel
import sc.luup.luup_android.ui.map2.compose.MapFloatingButtonActions

/**
 * The map's search finds places by name (Place-search over the store's places) and a
 * picked place (its details through the Places stand-in) moves the map's search pin there. A word
 * that matches nothing shows the page's own "no results" row.
 */
@RunWith(AndroidJUnit4::class)
class SearchPlaceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun seed() {
        LocalBackend.reset()
        LocalBackend.signIn("+819011112222")
        LocalBackend.seed("places/PL1", mapOf("name" to "Harbor Tower", "address" to "1-1 Bay Street", "location" to GeoPoint(35.62, 139.77)))
        LocalBackend.seed("places/PL2", mapOf("name" to "Harbor Park", "address" to "2-5 Bay Street", "location" to GeoPoint(35.63, 139.78)))
    }

    /** The map screen with the search opened by its search button, as Map2Activity wires it. */
    private fun openSearch(): ActivityScenario<Map2Activity> =
        ActivityScenario.launch<Map2Activity>(Map2Activity.createIntent(ApplicationProvider.getApplicationContext())).onActivity {
            (
                Map2Activity::class.java.getDeclaredMethod("mapFloatingButtonActions").apply { isAccessible = true }
                    .invoke(it) as MapFloatingButtonActions
                ).onSearchButtonClick()
        }

    private fun type(word: String) {
        compose.onNode(hasSetTextAction()).performTextInput(word)
        // The view model searches once typing has settled for 500 ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    @Test
    fun pickedPlaceMovesTheSearchPin() {
        val scenario = openSearch()
        type("Harbor")
        compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("Harbor Park") > 0 }
        compose.onNodeWithText("Harbor Tower").performClick()
        compose.waitUntil(30_000) {
            var picked: Any? = null
            scenario.onActivity { picked = androidx.lifecycle.ViewModelProvider(it)[Map2ViewModel::class.java].googleMapUiState.searchPlace }
            picked != null
        }
        scenario.onActivity {
            val place = androidx.lifecycle.ViewModelProvider(it)[Map2ViewModel::class.java].googleMapUiState.searchPlace!!
            assertEquals(35.62, place.latitude, 1e-6)
            assertEquals(139.77, place.longitude, 1e-6)
            // The search closes once the place is handed to the map.
            assertEquals(0, it.supportFragmentManager.backStackEntryCount)
        }
    }

    @Test
    fun wordWithNoMatchShowsNoResults() {
        openSearch()
        type("Volcano")
        compose.waitUntil(30_000) { compose.onAllNodesWithTextCount("No results") > 0 }
        assertEquals(0, compose.onAllNodesWithTextCount("Results"))
    }

    /** A word cleared within the typing pause is not searched: its places never fill the list. */
    @Test
    fun wordClearedBeforeItsSearchIsNotSearched() {
        openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("Harbor")
        compose.onNode(hasSetTextAction()).performTextClearance()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        compose.waitUntil(30_000) { compose.onAllNodes(hasTestTag("progress_indicator")).fetchSemanticsNodes().isEmpty() }
        assertEquals(0, compose.onAllNodesWithTextCount("Harbor Tower"))
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
