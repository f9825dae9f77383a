package sc.luup.luup_android.ui.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.ui.auth.profile_input.ProfileInputActivity
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponActivity
import sc.luup.luup_android.ui.auth.registration_survey.RegistrationSurveyActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.map2.Map2Activity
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

    /** The next screen the app started, once it has started one. */
    private fun nextScreen(): Intent {
        compose.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun assertOpens(activity: Class<out Activity>) =
        assertEquals(activity.name, nextScreen().component?.className)

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun enterPhoneNumber(nationalNumber: String) {
        ActivityScenario.launch(AuthenticationActivity::class.java)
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
        compose.waitUntil(10_000) { LocalBackend.smsCode(PHONE) != null }
        compose.onNodeWithTag("verification_codes_text_field").performTextInput(LocalBackend.smsCode(PHONE)!!)

        assertOpens(ProfileInputActivity::class.java)
        assertEquals(PHONE, LocalBackend.collection("users").values.single()["phoneNumber"])
    }

    @Test
    fun phoneSignInMistakesShowTheirMessages() {
        ActivityScenario.launch(AuthenticationActivity::class.java)
        compose.onNodeWithTag("next_button").assertIsNotEnabled()

        compose.onNode(hasSetTextAction()).performTextInput("12")
        compose.onNodeWithTag("next_button").performClick()
        waitForText("The code could not be sent. Check the phone number and try again.")
        compose.onNodeWithText("Close").performClick()

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("9012345678")
        compose.onNodeWithTag("next_button").performClick()
        compose.waitUntil(10_000) { LocalBackend.smsCode(PHONE) != null }
        val wrongCode = LocalBackend.smsCode(PHONE)!!.map { '0' + ('9' - it) }.joinToString("")
        compose.onNodeWithTag("verification_codes_text_field").performTextInput(wrongCode)
        waitForText("The verification code is wrong. Check the code and enter it again.")
        assertEquals(0, LocalBackend.collection("users").size)
    }

    @Test
    fun profileIsSavedWithAPaymentCustomerThenTheSurveyOpens() {
        val uid = signedInUser()
        ActivityScenario.launch(ProfileInputActivity::class.java)
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Taro Yamada")
        compose.onNode(hasSetTextAction() and hasText("Date of birth")).performTextInput("19900101")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("taro@example.com")
        compose.onNodeWithTag("submit_button").performClick()

        assertOpens(RegistrationSurveyActivity::class.java)
        val user = LocalBackend.document("users/$uid")!!
        assertEquals("Taro Yamada", user["name"])
        assertEquals("taro@example.com", user["email"])
        assertNotNull(LocalBackend.document("paymentCustomers/${user["paymentCustomerId"]}"))
    }

    @Test
    fun profileMistakesShowTheirMessages() {
        signedInUser()
        ActivityScenario.launch(ProfileInputActivity::class.java)
        val name = compose.onNode(hasSetTextAction() and hasText("Name"))
        name.performTextInput("Taro")
        name.performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("taro@")

        waitForText("Enter your name.")
        waitForText("Enter a valid email address.")
        compose.onNodeWithTag("submit_button").assertIsNotEnabled()
    }

    @Test
    fun couponIsRegisteredThenTheMapOpens() {
        val uid = signedInUser()
        LocalBackend.seed("coupons/WELCOME", mapOf("mainText" to "500 yen off", "discountAmount" to 500, "availableCount" to 1))
        ActivityScenario.launch(RegistrationCouponActivity::class.java)
        compose.onNode(hasSetTextAction()).performTextInput("WELCOME")
        compose.onNodeWithText("Register").performClick()

        waitForText("The coupon has been registered.")
        assertNotNull(LocalBackend.document("users/$uid/coupons/WELCOME"))
        compose.onNodeWithText("Close").performClick()
        assertOpens(Map2Activity::class.java)
    }

    private companion object {
        const val PHONE = "+819012345678"
    }
}
