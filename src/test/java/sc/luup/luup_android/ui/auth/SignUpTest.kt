/*
 * Walks the sign-up chain one screen per test. Each test seeds only the state its screen needs,
 * such as a signed-in user document, a survey config or a coupon, and launches that screen
 * directly. It then checks the next screen started and the documents written. waitFor idles the
 * main looper on every poll of Compose's waitUntil, so work the view models resume there can
 * progress. nextScreen consumes recorded activity starts and skips those with no component. The
 * backend is reset before each test.
 */
package sc.luup.luup_android.ui.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Locale
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.ui.auth.profile_input.ProfileInputActivity
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponActivity
import sc.luup.luup_android.ui.auth.registration_survey.RegistrationSurveyActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity
import sc.luup.luup_android.ui.permission.LocationAllowedActivity

/**
 * The sign-up chain, screen by screen, on the local Auth, Firestore and Functions stand-ins.
 */
@RunWith(AndroidJUnit4::class)
class SignUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetBackend() = LocalBackend.reset()

    /** The next screen the app started (the location permission prompt is the system's, not a screen). */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor {
            // generateSequence pulls recorded intents until the queue is empty, and firstOrNull
            // stops at the first one with a component. Intents before it that have no component,
            // such as the system permission prompt, are consumed and dropped, while later ones
            // stay queued.
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
            next != null
        }
        // waitUntil throws on timeout, so this line is reached only after an intent was found.
        return next!!
    }

    private fun assertOpens(activity: Class<out Activity>) =
        assertEquals(activity.name, nextScreen().component?.className)

    /** Runs the main looper (the view models' coroutines resume there) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

    private fun waitForText(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun enterPhoneNumber(nationalNumber: String) {
        ActivityScenario.launch(AuthenticationActivity::class.java)
        // The typed number is only the national part. The code sent is later read under PHONE,
        // which is the same digits with +81 in front.
        compose.onNode(hasSetTextAction()).performTextInput(nationalNumber)
        compose.onNodeWithTag("next_button").performClick()
    }

    private fun signedInUser(): String {
        val uid = LocalBackend.signIn(PHONE)
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "phoneNumber" to PHONE))
        return uid
    }

    @Test
    fun locationIntroLeadsToPhoneSignIn() {
        ActivityScenario.launch(LocationAllowedActivity::class.java)
        compose.onNodeWithText("Allow location and continue").performClick()
        assertOpens(AuthenticationActivity::class.java)
    }

    @Test
    fun newUserSignsInWithTheSmsCodeAndGoesOnToTheProfile() {
        enterPhoneNumber("9012345678")
        // The local Auth records the code it sent, so the wait ends once sending has happened.
        waitFor { LocalBackend.smsCode(PHONE) != null }
        compose.onNodeWithTag("verification_codes_text_field").performTextInput(LocalBackend.smsCode(PHONE)!!)

        assertOpens(ProfileInputActivity::class.java)
        // single() fails on zero or several users, so sign-in must create exactly one user
        // document.
        val (uid, user) = LocalBackend.collection("users").entries.single()
        assertEquals(PHONE, user["phoneNumber"])
        // The device's info, posted after the sign-in under its hashed ANDROID_ID.
        val (deviceId, device) = LocalBackend.collection("mobileDevices").entries.single()
        // The id is the letter a followed by 64 lowercase hex digits.
        assertTrue(deviceId.matches(Regex("a[0-9a-f]{64}")))
        // The two lists are compared position by position. The expected values are the uid, the
        // device id and the device's language, OS release and model.
        assertEquals(
            listOf(uid, deviceId, Locale.getDefault().language, Build.VERSION.RELEASE, Build.MODEL),
            listOf("uid", "userDeviceID", "language", "osVersion", "deviceModelName").map { device[it] },
        )

        // Left before entering a profile: the router opens sign-in again, which goes on to the profile.
        ActivityScenario.launch(AuthenticationActivity::class.java)
        assertOpens(ProfileInputActivity::class.java)
    }

    @Test
    fun phoneSignInMistakesShowTheirMessages() {
        ActivityScenario.launch(AuthenticationActivity::class.java)
        // With an empty number the button stays disabled.
        compose.onNodeWithTag("next_button").assertIsNotEnabled()

        // A two-digit number is refused when the code is sent, which shows the error dialog.
        compose.onNode(hasSetTextAction()).performTextInput("12")
        compose.onNodeWithTag("next_button").performClick()
        waitForText("The code could not be sent. Check the phone number and try again.")
        // The dialog is closed so that the number field can be reached again.
        compose.onNodeWithText("Close").performClick()

        // The field is cleared so that it holds only the new number.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("9012345678")
        compose.onNodeWithTag("next_button").performClick()
        waitFor { LocalBackend.smsCode(PHONE) != null }
        // Each digit d becomes 9 - d, so code 123456 becomes 876543. No digit can map to itself,
        // so the entered code is always wrong.
        val wrongCode = LocalBackend.smsCode(PHONE)!!.map { '0' + ('9' - it) }.joinToString("")
        compose.onNodeWithTag("verification_codes_text_field").performTextInput(wrongCode)
        waitForText("The verification code is wrong. Check the code and enter it again.")
        // The failed verification must not create a user.
        assertEquals(0, LocalBackend.collection("users").size)
    }

    @Test
    fun profileIsSavedWithAPaymentCustomerThenTheSurveyOpens() {
        val uid = signedInUser()
        ActivityScenario.launch(ProfileInputActivity::class.java)
        // The text fields are reached by position: name, birthday, then email.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Taro Yamada")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("1990/01/01")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("taro@example.com")
        // The view scrolls to the button first so the click lands on a node that is shown.
        compose.onNodeWithTag("submit_button").performScrollTo().performClick()

        assertOpens(RegistrationSurveyActivity::class.java)
        val user = LocalBackend.document("users/$uid")!!
        assertEquals("Taro Yamada", user["name"])
        assertEquals("taro@example.com", user["email"])
        // The user's paymentCustomerId must name an existing paymentCustomers document.
        assertNotNull(LocalBackend.document("paymentCustomers/${user["paymentCustomerId"]}"))
    }

    @Test
    fun profileMistakesShowTheirMessages() {
        signedInUser()
        ActivityScenario.launch(ProfileInputActivity::class.java)
        val name = compose.onAllNodes(hasSetTextAction())[0]
        name.performTextInput("Taro")
        // Typing and then clearing leaves the name field edited and empty.
        name.performTextClearance()
        // An address with nothing after the @ is invalid.
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("taro@")

        waitForText("Enter your name.")
        waitForText("Enter a valid email address.")
        // With both fields in error, submitting stays disabled.
        compose.onNodeWithTag("submit_button").assertIsNotEnabled()
    }

    @Test
    fun surveyFromTheFunctionsIsAnsweredThenTheCardFormOpens() {
        signedInUser()
        // The survey is read from config/registrationSurvey. multipleAnswer true lets more than
        // one option be chosen.
        LocalBackend.seed(
            "config/registrationSurvey",
            mapOf("item" to mapOf("fieldName" to "awareness", "question" to "How did you hear about us?",
                "options" to listOf("Flyer", "Web ad", "A friend"), "multipleAnswer" to true)),
        )
        ActivityScenario.launch(RegistrationSurveyActivity::class.java)
        waitForText("How did you hear about us?")
        // The button is disabled until an option is chosen.
        compose.onNodeWithText("Start now").assertIsNotEnabled()
        compose.onNodeWithText("Flyer").performClick()
        // A second option is tapped so that both are selected, as multipleAnswer allows.
        compose.onNodeWithText("A friend").performClick()
        compose.onNodeWithText("Start now").performScrollTo().performClick()

        val next = nextScreen()
        assertEquals(RegisterCreditCardActivity::class.java.name, next.component?.className)
        // The card form is opened in its account-registration mode.
        assertEquals("ACCOUNT_REGISTRATION", next.getStringExtra("extra_screen_type"))
    }

    @Test
    fun couponIsRegisteredThenTheMapOpens() {
        val uid = signedInUser()
        // This coupon can be registered once, with availableCount 1.
        LocalBackend.seed("coupons/WELCOME", mapOf("mainText" to "500 yen off", "discountAmount" to 500, "availableCount" to 1))
        ActivityScenario.launch(RegistrationCouponActivity::class.java)
        compose.onNode(hasSetTextAction()).performTextInput("WELCOME")
        compose.onNodeWithText("Register").performClick()

        waitForText("The coupon has been registered.")
        // The coupon is stored under the user's own coupons, using the same code as its id.
        assertNotNull(LocalBackend.document("users/$uid/coupons/WELCOME"))
        compose.onNodeWithText("Close").performClick()
        // The map opens only after the success dialog is closed.
        assertOpens(Map2Activity::class.java)
    }

    @Test
    fun refusedCouponShowsTheBackendsMessage() {
        signedInUser()
        ActivityScenario.launch(RegistrationCouponActivity::class.java)
        // No coupon named NOPE is seeded, so the backend refuses it and its message names the
        // code.
        compose.onNode(hasSetTextAction()).performTextInput("NOPE")
        compose.onNodeWithText("Register").performClick()

        waitForText("The coupon code NOPE is not valid.")
    }

    private companion object {
        const val PHONE = "+819012345678"
    }
}
