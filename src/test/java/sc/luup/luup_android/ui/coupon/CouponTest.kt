/*
 * Checks coupon registration, where the code comes in the registration activity's intent, and the
 * list screen that follows, against LocalBackend. Each test starts from a reset backend with a
 * signed-in user and one known coupon, SPRING. The first test waits for the coupon to appear under
 * the user's coupons and for the activity to finish, then opens the list. The second passes an
 * unknown code and checks that only an error message results.
 */
package sc.luup.luup_android.ui.coupon

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

/** Coupons: a code registered from a link, then the list with it and the registration's message. */
@RunWith(AndroidJUnit4::class)
class CouponTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private lateinit var uid: String

    @Before
    fun signedInUser() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        // Only SPRING exists in coupons; the second test's WINTER has no document.
        LocalBackend.seed("coupons/SPRING", mapOf("mainText" to "30 minutes free", "subText" to "Spring campaign", "availableCount" to 1))
    }

    /**
     * Polls for up to 30 s for at least one node with this text, because backend answers reach the
     * UI asynchronously.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun registeredCouponIsListed() {
        val registration = ActivityScenario.launch<CouponRegistrationActivity>(CouponRegistrationActivity.createIntent(app, "SPRING"))
        compose.waitUntil(30_000) { LocalBackend.document("users/$uid/coupons/SPRING") != null }
        // The flag is copied out of onActivity into a local because the lambda cannot return it;
        // the list opens only after registration has finished.
        compose.waitUntil(30_000) { var done = false; registration.onActivity { done = it.isFinishing }; done }

        ActivityScenario.launch<CouponListActivity>(CouponListActivity.createIntent(app, LaunchedFrom.Main))
        waitForText("30 minutes free")
        compose.onNodeWithText("Spring campaign").assertExists()
        // The registration's message is still expected on the list screen after the registration
        // activity has closed.
        waitForText("The coupon has been registered.")
    }

    @Test
    fun unknownCodeShowsTheBackendsMessageAndRegistersNothing() {
        ActivityScenario.launch<CouponRegistrationActivity>(CouponRegistrationActivity.createIntent(app, "WINTER"))
        waitForText("The coupon code WINTER is not valid.")
        // Both the whole collection and the single document are checked, so nothing under the
        // user's coupons was written for the rejected code.
        assertEquals(emptyMap<String, Any?>(), LocalBackend.collection("users/$uid/coupons"))
        assertNull(LocalBackend.document("users/$uid/coupons/WINTER"))
    }
}
