/*
 * Tests the notification settings screen against the local backend, which is reset before each
 * test. One test seeds a signed-in user's settings map, flips switches, and polls that user's
 * document until each change is saved. The other test launches with no user and waits for the
 * error text. Every wait gives up after 30 seconds, so a write that never lands fails the test by
 * timeout.
 */
package sc.luup.luup_android.ui.notofication_setting

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Each switchable mail kind is saved to the signed-in user's document. */
@RunWith(AndroidJUnit4::class)
class NotificationSettingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun resetBackend() = LocalBackend.reset()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads the document again on each call, so it can be polled inside waitUntil; the !! throws
     * if the user document is missing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun settings(uid: String) = LocalBackend.document("users/$uid")!!["notificationSettings"] as Map<String, Any?>

    @Test
    fun switchesAreSavedToTheUser() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed(
            "users/$uid",
            mapOf(
                "firebaseUid" to uid,
                "notificationSettings" to mapOf(
                    "aboutOperationEmail" to true, "aboutCampaignEmail" to false, "aboutRideEmail" to true,
                ),
            ),
        )
        ActivityScenario.launch(NotificationSettingActivity::class.java)
        waitForText("Campaigns")
        // Operation, campaign, then the ride switch (shown, not switchable).
        compose.onAllNodes(isToggleable())[1].performClick()
        // Index 1 is the campaign switch, which was seeded false, so seeing true proves the click
        // was saved and not only drawn.
        compose.waitUntil(30_000) { settings(uid)["aboutCampaignEmail"] == true }
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitUntil(30_000) { settings(uid)["aboutOperationEmail"] == false }
        // The ride flag is never clicked, so it must keep its seeded true after both other writes.
        assertEquals(true, settings(uid)["aboutRideEmail"])
    }

    @Test
    fun withNoUserTheErrorMessageShows() {
        ActivityScenario.launch(NotificationSettingActivity::class.java)
        waitForText("Something went wrong. Please try again.")
    }
}
