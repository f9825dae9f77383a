/*
 * Runs the support page with its popular questions supplied through Remote Config defaults.
 * popularFaq writes the JSON as the default for popular_faq and waits until the write completes,
 * before the screen is launched. The tests check the page's links through the activities
 * Robolectric records, and the operator chat through the Zendesk messaging count. They also check
 * that unreadable JSON leaves the list out without removing the rest of the page.
 */
package sc.luup.luup_android.ui.contact

import android.app.Application
import android.content.Intent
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import zendesk.android.Zendesk

/** The support page: popular questions from Remote Config, the help links and the operator chat. */
@RunWith(AndroidJUnit4::class)
class ContactTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()


    private fun popularFaq(json: String) {
        // Reading app starts the application, so that Firebase is initialized before remoteConfig
        // is used.
        app // Remote Config is the running app's: the app starts here.
        // Defaults are set, not fetched, so the page reads this JSON with no network.
        val written = Firebase.remoteConfig.setDefaultsAsync(mapOf("popular_faq" to json))
        compose.waitUntil(30_000) { written.isComplete }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun popularQuestionsOpenTheirPagesAndTheOperatorChatIsAsked() {
        popularFaq(
            """[{"title":"How to ride","description":"Unlock with the QR code","url":"https://help.example/ride"},
               null,
               {"title":"Paying","description":"Cards and coupons","url":"https://help.example/pay"}]""",
        )
        ActivityScenario.launch<ContactActivity>(ContactActivity.createIntent(app, "SN-001"))
        waitForText("How to ride")
        compose.onNodeWithText("Paying").assertExists()

        compose.onNodeWithText("Unlock with the QR code").performClick()
        // A question opens its URL through an ACTION_VIEW intent.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/ride", opened.dataString)

        compose.onNodeWithText("Contact form").performScrollTo().performClick()
        // The serial number passed to createIntent travels as a query parameter of the contact
        // form's URL.
        assertEquals("SN-001", shadowOf(app).nextStartedActivity.data!!.getQueryParameter("tf_360045420033"))

        // The count is taken before the tap and compared relative to it, since the Zendesk
        // instance is shared across tests.
        val asked = Zendesk.instance.messaging.shownCount
        compose.onNodeWithText("Talk to an operator").performScrollTo().performClick()
        assertEquals(asked + 1, Zendesk.instance.messaging.shownCount)
    }

    @Test
    fun unreadableQuestionsLeaveThePageWithoutThem() {
        // The JSON is cut off, so it cannot be parsed.
        popularFaq("[{\"title\":")
        // An empty serial number is passed here, as the page does not need one for this check.
        ActivityScenario.launch<ContactActivity>(ContactActivity.createIntent(app, ""))
        waitForText("Popular questions")
        // The page's heading is shown, and no question from the broken JSON appears.
        assertEquals(0, compose.onAllNodes(hasText("How to ride")).fetchSemanticsNodes().size)
    }
}
