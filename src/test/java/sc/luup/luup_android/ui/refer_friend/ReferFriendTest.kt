/*
 * Tests the invite page, opened as from a deep link, against a reset backend. One test seeds a
 * user with a fixed code and a config/referFriend document. It then checks the page text, copying
 * the code, the share intent and closing on back. The other test signs in two users whose code is
 * seeded empty, and expects each page to show a code read back from the store, different for the
 * two users.
 */
package sc.luup.luup_android.ui.refer_friend

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

/** The invite page: the backend's page content, the user's invite code, copying and sharing it. */
@RunWith(AndroidJUnit4::class)
class ReferFriendTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetBackend() = LocalBackend.reset()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun inviteCodeIsShownCopiedAndShared() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "referringCouponCode" to "HANAKO01"))
        // The template's %@ marks where the code goes; the share check expects "Join with %@
        // today" to come out with the seeded code in its place.
        LocalBackend.seed(
            "config/referFriend",
            mapOf(
                "headerText" to "Ride together",
                "shareTextTemplate" to "Join with %@ today",
                "contents" to listOf(
                    mapOf("title" to "Invite", "body" to "Send your code"),
                    mapOf("title" to "Ride", "body" to "Your friend rides"),
                ),
            ),
        )
        val scenario = ActivityScenario.launch<ReferFriendActivity>(ReferFriendActivity.createIntent(app, LaunchedFrom.DeepLink))
        waitForText("HANAKO01")
        compose.onNodeWithText("Ride together").assertExists()
        compose.onNodeWithText("Your friend rides").assertExists()

        compose.onNodeWithText("HANAKO01").performScrollTo().performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard is read right after the click, before the confirmation text is waited for.
        assertEquals("HANAKO01", clipboard.primaryClip!!.getItemAt(0).text)
        waitForText("Copied to clipboard")

        compose.onNodeWithText("Share").performScrollTo().performClick()
        // Robolectric records the start instead of running it; the recorded intent is the chooser,
        // and the SEND intent is inside its EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join with HANAKO01 today", send.getStringExtra(Intent.EXTRA_TEXT))

        // Back asks for the in-app review first, then closes the page.
        @Suppress("DEPRECATION")
        scenario.onActivity { it.onBackPressed() }
        // Ends only once the activity is finishing, so if back never closes the page, the test
        // fails by timeout.
        compose.waitUntil(30_000) { var done = false; scenario.onActivity { done = it.isFinishing }; done }
    }

    /** The backend gives each new user (as sign-up writes them, with no code) their own code. */
    @Test
    fun eachNewUserSeesTheirOwnInviteCode() {
        val codes = listOf("+819011112222", "+819033334444").map { phone ->
            val uid = LocalBackend.signIn(phone)
            // Seeded with an empty code; the value read back on the next line is what the page
            // must show, and two equal reads, empty ones included, fail the final assertion.
            LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "referringCouponCode" to ""))
            val code = LocalBackend.document("users/$uid")!!["referringCouponCode"] as String
            // use closes each scenario after its wait, so the second user's page does not open
            // over the first.
            ActivityScenario.launch<ReferFriendActivity>(ReferFriendActivity.createIntent(app, LaunchedFrom.DeepLink)).use { waitForText(code) }
            code
        }
        assertNotEquals(codes[0], codes[1])
    }
}
