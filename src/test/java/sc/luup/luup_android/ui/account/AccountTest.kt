/*
 * Runs the account settings and edit screens against the local backend. Each test first signs a
 * user in and seeds that user's document. It launches the settings screen and waits for the seeded
 * name, then follows whichever activity the app started. Robolectric only records a started
 * activity, so nextScreen pumps the main looper until one is recorded, and the test launches the
 * next screen itself from that intent. The backend is reset before every test, so documents never
 * carry over from one test to the next.
 */
package sc.luup.luup_android.ui.account

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import java.util.Calendar
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.welcome.WelcomeActivity

/** The account screen on the local Auth and Firestore stand-ins: see, edit and log out. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class AccountTest {
    /**
     * No activity is tied to the rule. Screens are launched with ActivityScenario, and the rule's
     * finders and waitUntil see whatever Compose content is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetBackend() = LocalBackend.reset()

    // The main looper is run by hand: the logout ends on a background dispatcher while the
    // progress indicator animates.
    private fun nextScreen(): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        // peek leaves the intent in the queue. Only the final nextStartedActivity read consumes
        // it, so a later call sees the next screen.
        while (shadowOf(app).peekNextStartedActivity() == null) {
            // check throws IllegalStateException with this message once 30 seconds have passed,
            // which fails the test instead of letting it loop forever.
            check(System.currentTimeMillis() < deadline) { "no screen was started" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the background dispatcher time to progress between idles.
            Thread.sleep(10)
        }
        return shadowOf(app).nextStartedActivity
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun signedInUser(): String {
        val uid = LocalBackend.signIn(PHONE)
        // The time is set to noon, so any time-zone shift under twelve hours still lands on the
        // same calendar day that the screen is expected to show.
        val birthday = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 15, 12, 0) }.time
        // The document id is the uid returned by signIn, so the app's lookup for the signed-in
        // user finds this document.
        LocalBackend.seed(
            "users/$uid",
            mapOf(
                "firebaseUid" to uid, "phoneNumber" to PHONE, "name" to "Hanako Sato",
                "email" to "hanako@example.com", "dateOfBirth" to birthday,
            ),
        )
        return uid
    }

    @Test
    fun profileIsShownThenEditedAndAnEmptyNameIsRefused() {
        val uid = signedInUser()
        ActivityScenario.launch<AccountSettingActivity>(AccountSettingActivity.createIntent(app, LaunchedFrom.Main))
        waitForText("Hanako Sato")
        compose.onNodeWithText("1990/01/15").assertExists()
        compose.onNodeWithText(PHONE).assertExists()

        compose.onNodeWithText("Hanako Sato").performClick()
        // Tapping the name starts the edit screen. The recorded intent is checked and then
        // launched by hand.
        val edit = nextScreen()
        assertEquals(AccountEditActivity::class.java.name, edit.component?.className)
        ActivityScenario.launch<AccountEditActivity>(edit).use { scenario ->
            // Name, date of birth, email: the name is the first field.
            val name = compose.onAllNodes(hasSetTextAction())[0]
            // The field is cleared first so the empty-name message appears, and the new name then
            // replaces the old one instead of being appended to it.
            name.performTextClearance()
            waitForText("Enter your name.")
            name.performTextInput("Hanako Suzuki")
            compose.onNodeWithText("Save").performClick()
            // Success is judged by the stored document, not by the UI. The wait ends only once the
            // save has reached the backend.
            compose.waitUntil(30_000) { LocalBackend.document("users/$uid")!!["name"] == "Hanako Suzuki" }
            // After a successful save the edit screen finishes itself.
            scenario.onActivity { assertEquals(true, it.isFinishing) }
        }
        // The email was not edited, so it must survive the save of the name unchanged.
        assertEquals("hanako@example.com", LocalBackend.document("users/$uid")!!["email"])
    }

    @Test
    fun logOutSignsOutAndOpensWelcome() {
        signedInUser()
        ActivityScenario.launch<AccountSettingActivity>(AccountSettingActivity.createIntent(app, LaunchedFrom.Main))
        waitForText("Hanako Sato")
        compose.onNodeWithText("Log out").performClick()
        assertEquals(WelcomeActivity::class.java.name, nextScreen().component?.className)
        // Logging out clears the Firebase Auth user as well as opening the welcome screen.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    private companion object {
        const val PHONE = "+819012345678"
    }
}
