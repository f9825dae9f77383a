package sc.luup.luup_android.ui.payment

import android.app.Application
import android.widget.EditText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.stripe.android.view.CardNumberEditText
import localbackend.LocalBackend
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.ui.payment.compose.PaymentInfoUiState
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState

/** The payment method screen (the card the backend keeps) and the card form's checks. */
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

    @Test
    fun registeredCardIsShown() {
        ActivityScenario.launch<PaymentInfoActivity>(PaymentInfoActivity.createIntent(app, PaymentInfoUiState.ScreenType.MENU))
        waitForText("Visa  12/2030")
    }

    @Test
    fun wrongCardNumberShowsTheFormsMessage() {
        val scenario = ActivityScenario.launch<RegisterCreditCardActivity>(
            RegisterCreditCardActivity.createIntent(app, RegisterCreditCardUiState.ScreenType.MENU),
        )
        compose.waitForIdle()
        // A full-length number that fails the check digit.
        scenario.onActivity { activity ->
            fun find(view: android.view.View): EditText? = when (view) {
                is CardNumberEditText -> view
                is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            find(activity.window.decorView)!!.setText("4242 4242 4242 4241")
        }
        waitForText("The card number is not valid.")
    }
}
