/*
 * Tests the payment screen and the card registration form against a backend seeded before each
 * test with one signed-in user linked to customer cus_1 and payment method pm_1. The card inputs
 * are native views, so tests find them by walking the view tree and set their text directly.
 * Buttons and messages are reached through the Compose rule. The saving test opens the form from
 * the payment screen, fills and submits it, and waits for the form to finish. It then resumes the
 * payment screen and checks that the newly saved card is the one shown.
 */
package sc.luup.luup_android.ui.payment

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.stripe.android.view.StripeEditText
import java.util.concurrent.TimeUnit
import localbackend.LocalBackend
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.testing.AppStart
import sc.luup.luup_android.ui.payment.compose.PaymentInfoUiState
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState

/** The payment method screen (the card the backend keeps), the card form's checks and saving a card. */
@RunWith(AndroidJUnit4::class)
class PaymentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private lateinit var uid: String

    @Before
    fun signedInUser() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819012345678")
        // The three seeds share ids: the user holds cus_1 and pm_1, and pm_1 names cus_1 as its
        // customer; pm_1's brand and 12/2030 expiry are what the registered-card test expects.
        LocalBackend.seed("paymentCustomers/cus_1", mapOf("email" to "hanako@mail.example", "uid" to uid))
        LocalBackend.seed(
            "paymentMethods/pm_1",
            mapOf("customerId" to "cus_1", "brand" to "Visa", "last4" to "4242", "expMonth" to 12, "expYear" to 2030),
        )
        LocalBackend.seed(
            "users/$uid",
            mapOf("firebaseUid" to uid, "email" to "hanako@mail.example", "paymentCustomerId" to "cus_1", "paymentMethodId" to "pm_1"),
        )
    }

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The form's card number, expiry date and security code fields, in that order. */
    private fun cardFields(activity: Activity): List<StripeEditText> {
        // Depth-first walk over children in index order, so the list follows the layout's order;
        // cardFields relies on that order to match number, expiry and code.
        fun find(view: View): List<StripeEditText> = when (view) {
            is StripeEditText -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        return find(activity.window.decorView)
    }

    @Test
    fun registeredCardIsShown() {
        ActivityScenario.launch<PaymentInfoActivity>(PaymentInfoActivity.createIntent(app, PaymentInfoUiState.ScreenType.MENU))
        // Brand, two spaces, then the seeded month and year (12 and 2030); hasText without
        // substring must match the whole text.
        waitForText("Visa  12/2030")
    }

    @Test
    fun wrongCardNumberShowsTheFormsMessage() {
        val scenario = ActivityScenario.launch<RegisterCreditCardActivity>(
            RegisterCreditCardActivity.createIntent(app, RegisterCreditCardUiState.ScreenType.MENU),
        )
        // Lets the form settle before its fields are looked up by index.
        compose.waitForIdle()
        // A full-length number that fails the check digit.
        scenario.onActivity { cardFields(it)[0].setText("4242 4242 4242 4241") }
        waitForText("The card number is not valid.")
    }

    @Test
    fun cardsAreSavedFromThePaymentScreen() {
        val payment = ActivityScenario.launch<PaymentInfoActivity>(PaymentInfoActivity.createIntent(app, PaymentInfoUiState.ScreenType.MENU))
        fun submitCard(number: String): ActivityScenario<Activity> {
            compose.onNodeWithText("Register a credit card").performClick()
            // The click only records the start request, so the form is launched here from the last
            // started intent to make it actually run.
            val form = ActivityScenario.launch<Activity>(AppStart.awaitStartedActivities().last())
            // Holds the payment screen at STARTED while the form is in front; it is brought back
            // to RESUMED only after the form has closed.
            payment.moveToState(Lifecycle.State.STARTED)
            compose.waitForIdle()
            // zip pairs the fields, in walk order, with the number, expiry 12/30 and code 123; if
            // fewer fields are found, the extra values are dropped without error.
            form.onActivity { activity -> cardFields(activity).zip(listOf(number, "12/30", "123")).forEach { (field, text) -> field.setText(text) } }
            compose.onNodeWithText("Register").performClick()
            return form
        }
        // The second card is saved after the first, so the loop also checks that a later save
        // replaces the card the screen shows.
        for ((number, shown) in listOf("5555 5555 5555 4444" to "mastercard  12/2030", "3566 0020 2036 0505" to "jcb  12/2030")) {
            val form = submitCard(number)
            // The form shows its result for a second before it closes.
            compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); var done = false; form.onActivity { done = it.isFinishing }; done }
            form.close()
            payment.moveToState(Lifecycle.State.RESUMED)
            waitForText(shown)
            // The screen reads the card of the payment method id that the user's document now holds.
            waitForText("****" + number.takeLast(4))
        }
        // The provider's card that is always declined: the form stays with the provider's message.
        submitCard("4000 0000 0000 0002")
        waitForText("Your card was declined.")
    }
}
